/*
 * Binds one student row of a report detail list from a Student. It loads the avatar from headUrl
 * into an icon view clipped to an oval and writes the nickname into infoView. nameView gets a
 * progress line made from the chat's doneNode and notChat counts, and scoreView gets the notChat
 * count, shown only when it is at least 1. setStudent, also reached through setVariable id 34,
 * sets bit 0x1 and invalidateAll sets 0x2. Either bit rewrites the text, visibility and avatar,
 * while the oval clip is applied only on 0x2. The student is not observed, so changes inside it
 * need another setStudent or invalidateAll.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;

public class ReportStudentItemBinding extends ItemAi2ReportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The arrow is only looked up and stored in slot 5; nothing is bound to it.
        viewIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReportStudentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ReportStudentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.welrinix.teacher.widget.CornerTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.nameView.setTag(null);
        this.scoreView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first bind also applies the oval clip.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 34 returns false, meaning the variable is not part of this layout.
        if (34 == variableId) {
            setStudent((com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean.Student) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStudent(@Nullable com.welrinix.teacher.data.model.ai.Ai2ReportDetailBean.Student student) {
        this.student = student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String progressText = null;
        String studentNickName = null;
        Ai2ReportDetailBean.Student.Chat studentChat = null;
        int scoreVisibility = 0;
        String stringValueOfNotChat = null;
        String studentHeadUrl = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Ai2ReportDetailBean.Student student = this.student;

        // 0x3 is the student bit 0x1 or the invalidation bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            int studentChatDoneNode = 0;
            int studentChatNotChat = 0;

            // A null student leaves the nickname, head URL and chat null.
            if (student != null) {
                // read student.nickName
                studentNickName = student.getNickName();
                // read student.chat
                studentChat = student.getChat();
                // read student.headUrl
                studentHeadUrl = student.getHeadUrl();
            }

            // With no chat, both counts stay 0. The progress line then shows 0 and 0, scoreView is
            // GONE and holds "0".
            if (studentChat != null) {
                // read student.chat.doneNode
                studentChatDoneNode = studentChat.getDoneNode();
                // read student.chat.notChat
                studentChatNotChat = studentChat.getNotChat();
            }

            // read student.chat.notChat >= 1
            boolean hasNotChat = studentChatNotChat >= 1;
            // read String.valueOf(student.chat.notChat)
            stringValueOfNotChat = String.valueOf(studentChatNotChat);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasNotChat) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // For example, notChat 2 makes scoreView VISIBLE with text "2", and notChat 0 hides
            // it.
            scoreVisibility = hasNotChat ? View.VISIBLE : View.GONE;
            // For example, doneNode 3 and notChat 2 put 3 and then 2 into the fixed text around
            // them.
            progressText = "学完" + studentChatDoneNode + "节/" + studentChatNotChat + "待点评数";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.nameView, progressText);
                this.scoreView.setVisibility(scoreVisibility);
                TextViewBindingAdapter.setText(this.scoreView, stringValueOfNotChat);
                ImageLoader.loadImage(this.iconView, studentHeadUrl, 0, 0);
                TextViewBindingAdapter.setText(this.infoView, studentNickName);
        }
        // The clip is applied only on a full invalidation, such as the first bind, and is not
        // repeated when only setStudent runs.
        if ((dirtyFlags & 0x2L) != 0) {
                ImageBindingAdaptersKt.setClipOval(this.iconView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the class settings screen: it maps the inflated layout into a slot array, hands the views
 * to the superclass, and copies a ClassInfoBean into the head image and the class name, code,
 * student count and school name texts. Setters record a dirty bit and request a rebind, and
 * executeBindings later takes the bits and updates only the views they cover. The invite text and
 * the notice and member containers each get a PositionClickListener keyed 1, 2 or 3, which
 * onItemClick turns into a route from the current bean. The title and net-status includes are
 * invalidated, rebound and given the lifecycle owner along with this binding.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.teacher.data.model.jaldera.ClassInfoBean;
import com.welrinix.teacher.widget.HeadBindingAdaptersKt;
import com.welrinix.teacher.widget.HeadContainerView;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

public class ClassInfoBinding extends ActivityClassSettingBinding   implements PositionClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    // There are 28 slots: 0 is the root, 1–8 hold the views whose tags the constructor later
    // clears, 9 and 10 are the two includes, and 11–27 come from viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    // Both includes sit under the root (slot 0) and land in slots 9 and 10, in the same order as
    // the layout names.
    includedLayouts.setIncludes(0, 
            new String[] {"include_title_bar", "net_status_layout"},
            new int[] {9, 10},
            new int[] { R.layout.include_title_bar, R.layout.net_status_layout});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.view, 11);
    viewIdMap.put(R.id.tv_name, 12);
    viewIdMap.put(R.id.class_name_container, 13);
    viewIdMap.put(R.id.tv_class_name, 14);
    viewIdMap.put(R.id.iv_arrow, 15);
    viewIdMap.put(R.id.class_id_container, 16);
    viewIdMap.put(R.id.tv_class_id, 17);
    viewIdMap.put(R.id.iv_arrow_id, 18);
    viewIdMap.put(R.id.school_name_container, 19);
    viewIdMap.put(R.id.tv_school_name, 20);
    viewIdMap.put(R.id.iv_arrow_school, 21);
    viewIdMap.put(R.id.tv_class_notice, 22);
    viewIdMap.put(R.id.notice_info, 23);
    viewIdMap.put(R.id.iv_arrow_notice, 24);
    viewIdMap.put(R.id.tv_class_member, 25);
    viewIdMap.put(R.id.iv_arrow_member, 26);
    viewIdMap.put(R.id.tv_delete, 27);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @Nullable
  private final NetStatusLayoutBinding netStatusBinding;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  public ClassInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and returns the 28-slot array that the private
      // constructor unpacks by index.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
  }
  private ClassInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments must follow the superclass constructor's parameter order. The casts check only
      // the type, so two swapped TextView slots would compile and bind the wrong views. The 1 is
      // the local field count: the title include, watched as local field 0.
      super(bindingComponent, root, 1
      , (HeadContainerView) bindings[1]
      , (TextView) bindings[4]
      , (ConstraintLayout) bindings[16]
      , (ConstraintLayout) bindings[7]
      , (TextView) bindings[3]
      , (ConstraintLayout) bindings[13]
      , (ConstraintLayout) bindings[6]
      , (ImageTextBinding) bindings[9]
      , (ImageView) bindings[15]
      , (ImageView) bindings[18]
      , (ImageView) bindings[26]
      , (ImageView) bindings[24]
      , (ImageView) bindings[21]
      , (TextView) bindings[8]
      , (TextView) bindings[23]
      , (TextView) bindings[5]
      , (ConstraintLayout) bindings[19]
      , (TextView) bindings[17]
      , (TextView) bindings[25]
      , (TextView) bindings[14]
      , (TextView) bindings[22]
      , (TextView) bindings[27]
      , (TextView) bindings[2]
      , (TextView) bindings[12]
      , (TextView) bindings[20]
      , (ConstraintLayout) bindings[11]
      );
    // Clears the tags on the views taken from slots 0–8, and setRootTag then marks the root as
    // belonging to this binding.
    this.headView.setTag(null);
    this.classCodeText.setTag(null);
    this.memberContainer.setTag(null);
    this.classNameText.setTag(null);
    this.noticeContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The net-status include is held here, not passed to the superclass, so this class
    // invalidates, checks and rebinds it itself.
    this.netStatusBinding = (NetStatusLayoutBinding) bindings[10];
    setContainedBinding(this.netStatusBinding);
    this.studentCountText.setTag(null);
    this.schoolNameText.setTag(null);
    this.inviteText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new PositionClickListener(this, 1);
    // Each listener carries the key that onItemClick switches on: 1 goes to the invite text, 2 to
    // the notice container and 3 to the member container, as wired in executeBindings.
    mCallback6 = new PositionClickListener(this, 2);
    mCallback7 = new PositionClickListener(this, 3);
    // Sets the full-rebind bit so the first pass applies the data, the listeners and the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit. It passes both the 0xa data mask and the 0x8 listener test
        // in executeBindings, so assigning it instead of OR-ing loses nothing that the full pass
        // does not redo.
        mDirtyFlags = 0x8L;
    }
    includeTitle.invalidateAll();
    netStatusBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts, so callers waiting on this binding also wait on its
    // children.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    if (netStatusBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 34 carries the ClassInfoBean and 29 the position. Any other id returns false, so the
    // caller knows it was not handled.
    if (34 == variableId) {
      setClassInfo((ClassInfoBean) variable);
    }
    else if (29 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClassInfo(@Nullable ClassInfoBean classInfo) {
    this.mClassInfo = classInfo;
    synchronized(this) {
        // 0x2 marks the bean as changed. Example: with no other bits set, 0x2 & 0xa is non-zero,
        // so the texts and head rebind, while 0x2 & 0x8 is zero, so the listeners and title are
        // left as they are.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setPosition(@Nullable Integer position) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
    netStatusBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onIncludeChanged((ImageTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onIncludeChanged(ImageTextBinding Binding, int fieldId) {
    // Field id 0 on the title include sets 0x1, which no branch in executeBindings tests. The bit
    // only keeps mDirtyFlags non-zero, so hasPendingBindings reports true.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing in one locked step means a setter that runs during the pass sets
        // fresh bits for the next pass instead of having them lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String classInfoJalderaCode = null;
    ClassInfoBean classInfo = mClassInfo;
    java.lang.String countStudentInfoCountStringValueOf = null;
    java.lang.String classInfoHeadUrl = null;
    int classInfoCountStudent = 0;
    java.lang.String classInfoName = null;
    ClassInfoBean.School classInfoSchool = null;
    java.lang.String classInfoSchoolName = null;

    // 0xa is 0x2 (bean changed) or 0x8 (full rebind).
    if ((dirtyFlags & 0xaL) != 0) {

            // With a null bean every text stays null and the count stays 0, so the student count
            // shows "0" rather than being blank.
            if (classInfo != null) {
                // read classInfo.headUrl
                classInfoHeadUrl = classInfo.getHeadUrl();
                // read classInfo.jalderaCode
                classInfoJalderaCode = classInfo.getJalderaCode();
                // read classInfo.school
                classInfoSchool = classInfo.getSchool();
                // read classInfo.studentCount
                classInfoCountStudent = classInfo.getStudentCount();
                // read classInfo.name
                classInfoName = classInfo.getName();
            }
            // read String.valueOf(classInfo.studentCount)
            countStudentInfoCountStringValueOf = java.lang.String.valueOf(classInfoCountStudent);

            // The school is checked on its own because it can be null even when the bean is not,
            // and then the school name text is set to null.
            if (classInfoSchool != null) {
                // read classInfo.school.name
                classInfoSchoolName = classInfoSchool.getName();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            HeadBindingAdaptersKt.bindHead(this.headView, classInfoHeadUrl, null, null);
            TextViewBindingAdapter.setText(this.classCodeText, classInfoJalderaCode);
            TextViewBindingAdapter.setText(this.classNameText, classInfoName);
            TextViewBindingAdapter.setText(this.studentCountText, countStudentInfoCountStringValueOf);
            TextViewBindingAdapter.setText(this.schoolNameText, classInfoSchoolName);
        }
        // The listeners and the title are constant, so they are applied only on a full rebind, not
        // on each bean change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.memberContainer.setOnClickListener(mCallback7);
            this.noticeContainer.setOnClickListener(mCallback6);
            this.includeTitle.setTitle(("班级管理"));
            this.inviteText.setOnClickListener(mCallback5);
        }
        executeBindingsOn(includeTitle);
        executeBindingsOn(netStatusBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void onItemClick(int type, @Nullable View view) {
        switch (type){
              case 1: {
                // localize variables for thread safety
                ClassInfoBean classInfo = mClassInfo;
                com.welrinix.vanthinkteacher.v2.bean.IconRouteBean classInfoInvitation = null;
                boolean classInfoJavaLangObjectNull = false;

                // mClassInfo is read once into a local, so the null check and the getter use the
                // same bean even if setClassInfo runs meanwhile.
                classInfoJavaLangObjectNull = (classInfo) != (null);
                if (classInfoJavaLangObjectNull) {
                    // read classInfo.invitation
                    classInfoInvitation = classInfo.getInvitation();
                }
                // Routing needs the view for its Context and a bean to read from. Without either,
                // the click does nothing.
                if(view != null && classInfoJavaLangObjectNull) {
                    RouteNavigator.route(
                            view.getContext(),
                            classInfoInvitation
                            );
                }
                break;
            }
            // Same steps as case 1, but routes the announcement entry for the notice container.
            case 2: {
                // localize variables for thread safety
                ClassInfoBean classInfo = mClassInfo;
                com.welrinix.vanthinkteacher.v2.bean.IconRouteBean classInfoJalderaAnnouncement = null;
                boolean classInfoJavaLangObjectNull = false;

                classInfoJavaLangObjectNull = (classInfo) != (null);
                if (classInfoJavaLangObjectNull) {
                    // read classInfo.jalderaAnnouncement
                    classInfoJalderaAnnouncement = classInfo.getJalderaAnnouncement();
                }
                if(view != null && classInfoJavaLangObjectNull) {
                    RouteNavigator.route(
                            view.getContext(),
                            classInfoJalderaAnnouncement
                            );
                }
                break;
            }
            // Same steps again for the member container, routing the member entry.
            case 3: {
                // localize variables for thread safety
                ClassInfoBean classInfo = mClassInfo;
                com.welrinix.vanthinkteacher.v2.bean.IconRouteBean classInfoJalderaMember = null;
                boolean classInfoJavaLangObjectNull = false;

                classInfoJavaLangObjectNull = (classInfo) != (null);
                if (classInfoJavaLangObjectNull) {
                    // read classInfo.jalderaMember
                    classInfoJalderaMember = classInfo.getJalderaMember();
                }
                if(view != null && classInfoJavaLangObjectNull) {
                    RouteNavigator.route(
                            view.getContext(),
                            classInfoJalderaMember
                            );
                }
                break;
            }
          }
    }

}

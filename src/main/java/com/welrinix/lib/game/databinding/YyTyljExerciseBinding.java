/*
 * Binds one exercise row to a YYTyljDetailViewModel: an audio image that animates while its clip
 * is the view model's current audio, and an explanation text. The view model's audioState field
 * (local field 0), the exercise's model (1) and the view model (2) are observed; their changes and
 * the setters OR bits into dirtyFlags. executeBindings also ORs bits 0x40 to 0x200 into its local
 * copy to record which branches were taken, then pushes the animation state, click listener and
 * explain text. A click on the audio view asks the view model to play the exercise's audio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.YYExerciseBean;
import com.welrinix.lib.game.bean.yy.game.YYSimpleGameModel;
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;
import com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel;

public class YyTyljExerciseBinding extends YyTyljBaseBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_right, 3);
        viewsWithIds.put(R.id.tv_mine, 4);
        viewsWithIds.put(R.id.iv_mine, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x20.
     */
    private long dirtyFlags = -1L;

    public YyTyljExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, audio and explain views at 1 and 2, the id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private YyTyljExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers audioState, the model and the view model; casts follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        this.audioView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.explainView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in both the 0x2f and 0x2a masks, so everything is recomputed, and it is
            // the only bit that installs the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three ids are accepted; any other returns false and is ignored.
        if (BR.item == variableId) {
            setExercise((YYExerciseBean) variable);
        } else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {

    }

    public void setExercise(@Nullable YYExerciseBean Exercise) {
        // The exercise itself is not observed: only this setter marks bit 0x8, while its model is
        // observed separately in executeBindings.
        this.exercise = Exercise;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel ViewModel) {
        // Moves observation from the previous view model to this one; passing null just drops it.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextFieldChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onModelChange((com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel) object, fieldId);
            case 2 :
                return onViewModelChange((com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTextFieldChange(ObservableField<String> TextField, int fieldId) {
        // Only a whole-object change counts, as ObservableField.set sends; other ids leave the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChange(com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(com.welrinix.lib.game.ui.game.detail.yy.tylj.YYTyljDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        YYExerciseBean exercise = this.exercise;
        YYBaseGameDetailViewModel viewModel = this.viewModel;
        boolean audioViewAnimationRunning = false;
        String modelAudio = null;
        String modelExplain = null;
        boolean currentTextEqualsModelAudio = false;
        boolean modelExplainNull = false;

        // 0x2f combines audioState 0x1, model 0x2, view model 0x4, exercise 0x8 and full 0x20, so
        // any of them re-runs the audio comparison.
        if ((dirtyFlags & 0x2fL) != 0) {
            YYTYLJModel model = null;
            if (exercise != null) {
                // read exercise.tyljModel
                model = exercise.getTyljModel();
            }
            // Re-registered each pass so a new exercise's model is observed and the previous one
            // dropped; a null exercise unregisters it.
            updateRegistration(1, model);

            ObservableField<String> viewModelCurrentText = null;
            if (viewModel != null) {
                // read viewModel.audioState
                viewModelCurrentText = viewModel.audioState;
            }
            // Observing audioState means a change of the playing audio re-runs the comparison in
            // every row bound this way.
            updateRegistration(0, viewModelCurrentText);

            if (model != null) {
                // read model.audio
                modelAudio = model.getAudio();
            }
            // read TextUtils.equals(viewModel.audioState, model.audio)
            currentTextEqualsModelAudio = TextUtils.equals(viewModelCurrentText != null ? viewModelCurrentText.get() : null, modelAudio);
            if (currentTextEqualsModelAudio) {
                // These bits go only into the local copy and record the branch taken, so 0x80
                // below means the audio matched.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            // 0x2a is model, exercise or full; an audioState or view model change alone (0x1 or
            // 0x4) leaves the explain text untouched.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (model != null) {
                    // read model.explain
                    modelExplain = model.getExplain();
                }
                // read model.explain == null
                modelExplainNull = (modelExplain) == (null);
                if (modelExplainNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        String explainText = null;
        if ((dirtyFlags & 0x2aL) != 0) {
            // "解释: " + (model.explain ?? '无')
            explainText = "解释: ".concat(modelExplainNull ? "无" : modelExplain);
        }
        boolean modelAudioNotEmpty = false;
        // Checked only when the audio matched; otherwise modelAudioNotEmpty stays false.
        if ((dirtyFlags & 0x80L) != 0) {
            modelAudioNotEmpty = !TextUtils.isEmpty(modelAudio);
        }
        // the audio view animates only while its own audio is the current one
        if ((dirtyFlags & 0x2fL) != 0 && currentTextEqualsModelAudio) {
            audioViewAnimationRunning = modelAudioNotEmpty;
        }

        if ((dirtyFlags & 0x2fL) != 0) {
            // Called on every 0x2f change, so rows whose audio no longer matches are switched off
            // explicitly.
            BindingAdapters.setAnimationRunning(this.audioView, audioViewAnimationRunning);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is set only on a full invalidation.
            this.audioView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.explainView, explainText);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        YYTyljDetailViewModel viewModel = this.viewModel;
        // exercise != null
        boolean exerciseJavaLangObjectNull = false;
        YYExerciseBean exercise = this.exercise;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        exerciseJavaLangObjectNull = (exercise) != (null);
        if (viewModelJavaLangObjectNull) {
            if (exerciseJavaLangObjectNull) {
                // read exercise.tyljModel
                YYSimpleGameModel exerciseTyljModel = exercise.getTyljModel();
                // read exercise.tyljModel != null
                boolean exerciseTyljModelNull = (exerciseTyljModel) != (null);
                if (exerciseTyljModelNull) {
                    // read viewModel.playAudio(exercise.tyljModel.audio)
                    viewModel.playAudio(exerciseTyljModel.getAudio());
                }
            }
        }
    }
}

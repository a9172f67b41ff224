/*
 * Renders one picture-choice sub-question as a two-column grid of option images, selected by the
 * sub_position argument. Creating the view clears the stored answer for that sub-question. Tapping
 * an image enables commit, records the tapped option as the answer, and gives the tapped and
 * correct cells right or wrong backgrounds before rebinding the grid. newInstance stores the
 * exercise id under EXERCISE_ID_KEY and the index under sub_position.
 */
package com.welrinix.lib.game.ui.game.play.tyxt;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.core.upload.binding.BindingViewHolder;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.databinding.PracticeBinding;
import com.welrinix.lib.game.databinding.GameItemSpImgBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import java.util.Objects;

public class SpItemFragment extends BaseGameFragment<PracticeBinding> {

    /**
     * Throws NullPointerException when the fragment has no arguments, so instances should come
     * from newInstance.
     */
    public int getSubPosition() {
        return Objects.requireNonNull(getArguments()).getInt("sub_position");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_sp_item;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().setSubPosition(getSubPosition());
        // Every view creation resets this sub-question's answer to an empty string.
        getGameModel().exercises.get(getSubPosition()).setMine("");

        getBinding().options.setHasFixedSize(true);

        // Two columns, so option i sits in row i / 2 and column i % 2.
        getBinding().options.setLayoutManager(new GridLayoutManager(getContext(), 2));
        getBinding().options.setAdapter(
                new BindingRecyclerAdapter<String, GameItemSpImgBinding>(getGameModel().exercises.get(getSubPosition()).optionList) {
                    @Override
                    protected int getItemLayoutId() {
                        return R.layout.game_item_sp_img;
                    }

                    @Override
                    protected void bindItem(GameItemSpImgBinding binding) {
                        // Every cell binds the same sub-question and this fragment, so item
                        // layouts can read the shared answer state.
                        binding.setExercise(getGameModel().exercises.get(getSubPosition()));
                        binding.setFragment(SpItemFragment.this);
                    }

                    @Override
                    public void onBindViewHolder(@NonNull BindingViewHolder<GameItemSpImgBinding> holder, int position) {
                        super.onBindViewHolder(holder, position);

                        // The listener captures the position at bind time, and that position is
                        // compared with answerIndex below.
                        holder.getBinding().image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Commit is enabled on every tap, before the answer check.
                                getExercise().getSp().setCommitEnabled(true);

                                if (getGameModel().exercises.get(getSubPosition()).getMine() != "") {
                                    return;
                                }
                                // The stored answer is the tapped cell's option string, not its
                                // index.
                                getGameModel().exercises.get(getSubPosition()).setMine(holder.getBinding().getItem());

                                // A correct tap marks only the answer cell as right; a wrong tap
                                // marks the tapped cell as wrong and the answer cell as right.
                                // findViewByPosition returns null for cells that are not laid out,
                                // hence the null checks.
                                if (position == getGameModel().exercises.get(getSubPosition()).answerIndex) {
                                    View v = getBinding().options.getLayoutManager().findViewByPosition(getGameModel().exercises.get(getSubPosition()).answerIndex);
                                    if (v != null) {
                                        v.setBackgroundResource(R.drawable.game_sp_right);
                                    }
                                } else {
                                    View v = getBinding().options.getLayoutManager().findViewByPosition(position);
                                    if (v != null) {
                                        v.setBackgroundResource(R.drawable.game_sp_wrong);
                                    }
                                    View right = getBinding().options.getLayoutManager().findViewByPosition(getGameModel().exercises.get(getSubPosition()).answerIndex);
                                    if (right != null) {
                                        right.setBackgroundResource(R.drawable.game_sp_right);
                                    }
                                }

                                // Rebinds every cell so that item layouts bound to the exercise
                                // reflect the new answer.
                                notifyDataSetChanged();
                            }
                        });

                    }
                }
        );

    }

    /**
     * Packs the arguments that getSubPosition and getExerciseId read later; fragmentId is the
     * sub-question index.
     */
    public static SpItemFragment newInstance(long exerciseId, int fragmentId) {
        Bundle args = new Bundle();
        args.putLong(EXERCISE_ID_KEY, exerciseId);
        args.putInt("sub_position", fragmentId);
        SpItemFragment fragment = new SpItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SpModel getGameModel() {
        return getExercise().getSp();
    }
}

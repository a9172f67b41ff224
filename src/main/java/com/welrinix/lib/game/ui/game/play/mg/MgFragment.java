/*
 * Runs a card-matching game on ten fixed card views. Each item goes on one card as bold text, an
 * image (mode 1) or plain text, and cards without an item are hidden. Taps go through CardFlipper,
 * which animates up to two picked cards and checks whether they form an English/non-English pair,
 * then either locks both or flips them back. Card status lives on the item stored in each card's
 * tag, so a rebuilt view restores from the data. When a match leaves no visible enabled card, the
 * view model commits the result.
 */
package com.welrinix.lib.game.ui.game.play.mg;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.MgItemBean;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.databinding.GameFragmentMgBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Match game / 词意配对
 */

public class MgFragment extends BaseGameFragment<GameFragmentMgBinding>
        implements View.OnClickListener {

    private MgViewModel viewModel;

    private List<ConstraintLayout> cardViews;

    private CardFlipper flipper;

    /**
     * Set in onDestroyView so that a match reported after the view is gone neither scans the card
     * views nor commits.
     */
    private boolean destroyed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_mg;
    }

    @Override
    public void onClick(View view) {
        flipper.flipCard(view);
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset here because the same fragment instance may create a new view after an earlier one
        // was destroyed.
        destroyed = false;

        // With no model the binding gets no listener, so taps never reach the flipper, which stays
        // unset.
        if (getGameModel() == null) return;

        getBinding().setListener(this);

        viewModel = createViewModel(MgViewModel.class);

        // The order here decides which item each card shows: item i goes to card i, and cards past
        // the item count are hidden below.
        cardViews = new ArrayList<>();
        cardViews.add((ConstraintLayout) getBinding().card1.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card2.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card3.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card4.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card5.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card6.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card7.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card8.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card9.getRoot());
        cardViews.add((ConstraintLayout) getBinding().card10.getRoot());

        // Runs after each match. Every mgList entry with the matched id is marked complete and
        // playback stops. The game commits only when every visible card is disabled, since hidden
        // cards are skipped in the check.
        flipper = new CardFlipper(id -> {
            for (MgItemBean item : getGameModel().mgList) {
                if (item.id == id) {
                    item.isComplete = true;
                    stopPlayback();
                }
            }
            if (destroyed) return;
            // finish once no visible card is still enabled
            for (View card : cardViews) {
                if (card.getVisibility() == View.VISIBLE && card.isEnabled()) {
                    return;
                }
            }
            viewModel.commitState();
        });

        List<MgModel.Item> items = getGameModel().items;

        for (int i = 0; i < cardViews.size(); i++) {

            ViewGroup cardView = cardViews.get(i);
            // Each card layout must hold the word text at child 0, the image at child 1 and the
            // foreground at child 2, or these casts fail.
            TextView wordView = (TextView) cardView.getChildAt(0);
            ImageView imageView = (ImageView) cardView.getChildAt(1);

            if (i < items.size()) {
                MgModel.Item item = items.get(i);

                if (item.isEnglish) {
                    wordView.setTypeface(null, Typeface.BOLD);
                    wordView.setText(item.content);
                } else {
                    if (getGameModel().gameInfo.mode == 1) {
                        Glide.with(getContext()).load(item.content).into(imageView);
                    } else {
                        wordView.setText(item.content);
                    }
                }

                cardView.setTag(item);

                // Restores saved progress: matched cards are locked again, and a card left
                // selected is put back as the first half of a pair.
                if (item.status == 2) {
                    setCardStatus(cardView, 2);
                } else if (item.status == 1) {
                    flipper.selectCard(cardView);
                }
            } else {
                cardView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected MgModel getGameModel() {
        return getExercise().getMg();
    }

    /**
     * Writes the status to the tag's item first, then shows it on the foreground view. Status 0
     * clears selection, 1 selects, and any other value disables the card and its foreground so
     * they take no more taps. Views that are not a ConstraintLayout are ignored.
     */
    private void setCardStatus(View cardView, int status) {
        if (!(cardView instanceof ConstraintLayout)) return;

        ConstraintLayout grid = (ConstraintLayout) cardView;
        MgModel.Item item = (MgModel.Item) grid.getTag();
        item.status = status;    // sync to data
        View foreground = grid.getChildAt(2);
        if (status == 0) {
            foreground.setSelected(false);
        } else if (status == 1) {
            foreground.setSelected(true);
        } else {
            grid.setEnabled(false);
            foreground.setEnabled(false);
        }
    }

    /**
     * Two pair animators track the current picks through their targets, and a null target marks a
     * free slot. Two flip animators only play the turn-back after a failed pair and carry no
     * listener, so they never change flippedCount.
     */
    private class CardFlipper {

        private ObjectAnimator[] pairAnimators = new ObjectAnimator[2];
        private ObjectAnimator[] flipAnimators = new ObjectAnimator[2];
        int flippedCount = 0;
        private MatchListener matchListener;

        CardFlipper(MatchListener matchListener) {
            this.matchListener = matchListener;

            // Each of the four animators squeezes scaleX from 1 to 0 and back to 1 over 300 ms, so
            // the card appears to turn over.
            for (int i = 0; i < pairAnimators.length + flipAnimators.length; i++) {

                ObjectAnimator animator = new ObjectAnimator();
                animator.setPropertyName("scaleX");
                animator.setFloatValues(1f, 0f, 1f);
                animator.setDuration(300);

                if (i == 0 || i == 1) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Counts finished pick animations, and the second one triggers
                            // checkPair, so both cards have finished turning before they are
                            // compared.
                            flippedCount++;
                            if (flippedCount == 2) {
                                checkPair();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The card is marked selected as soon as its turn animation begins.
                            ObjectAnimator animator = (ObjectAnimator) animation;
                            View view = (View) animator.getTarget();
                            setCardStatus(view, 1);
                        }
                    });
                    pairAnimators[i] = animator;
                } else {
                    flipAnimators[i - 2] = animator;
                }
            }
        }

        void flipCard(View cardView) {
            // Takes the first slot that is idle and free, and a tap on a card already held by a
            // slot is ignored, so one card cannot fill both slots. A finished slot keeps its
            // target, so with one card picked the next tap uses the second slot, and with both
            // taken further taps do nothing until checkPair frees them.
            for (ObjectAnimator animator : pairAnimators) {
                if (!animator.isRunning() && animator.getTarget() == null) {
                    ((MgModel.Item) cardView.getTag()).status = 1;
                    animator.setTarget(cardView);
                    animator.start();
                    String audio = ((MgModel.Item) cardView.getTag()).audio;
                    if (audio != null) {
                        viewModel.playAudio(audio);
                    }
                    break;
                } else if (animator.getTarget() == cardView) {
                    break;
                }
            }
        }

        /**
         * Used when restoring: the card takes slot 0 without animating and the count starts at 1,
         * so the end of the next card's animation triggers checkPair.
         */
        void selectCard(View cardView) {
            pairAnimators[0].setTarget(cardView);
            setCardStatus(cardView, 1);
            flippedCount = 1;
        }

        private void checkPair() {
            // The count resets before comparing, so the next pair starts from zero.
            flippedCount = 0;
            MgModel.Item[] resultItems = new MgModel.Item[2];
            View[] resultViews = new View[2];

            for (int i = 0; i < pairAnimators.length; i++) {
                ObjectAnimator animator = pairAnimators[i];
                View cardView = (View) animator.getTarget();
                resultViews[i] = cardView;
                if (cardView != null && cardView.getTag() != null) {
                    resultItems[i] = (MgModel.Item) cardView.getTag();
                }
            }

            if (isMatch(resultItems[0], resultItems[1])) {
                for (int i = 0; i < pairAnimators.length; i++) {
                    ObjectAnimator animator = pairAnimators[i];
                    animator.setTarget(null);
                    setCardStatus(resultViews[i], 2);
                }
                // The reported id is always the English item's, whichever slot it sits in.
                long itemId = resultItems[0].isEnglish ? resultItems[0].id : resultItems[1].id;
                matchListener.onMatched(itemId);
            } else {
                // On a mismatch both slots are freed, and both cards are deselected and turned
                // back by the flip animators.
                for (int i = 0; i < pairAnimators.length; i++) {
                    setCardStatus(resultViews[i], 0);
                    pairAnimators[i].setTarget(null);
                    flipAnimators[i].setTarget(resultViews[i]);
                    flipAnimators[i].start();  // flip back
                }

            }
        }

        /**
         * A pair needs exactly one English item. It then matches on equal id, equal
         * englishComparison, or equal non-empty explainComparison; e.g. ids 5 and 7 with the same
         * englishComparison still match. TextUtils.equals treats two nulls as equal, so two null
         * englishComparison values also match.
         */
        private boolean isMatch(MgModel.Item a, MgModel.Item b) {
            if (a == null || b == null) return false;

            if (!(
                    a.isEnglish && !b.isEnglish ||
                            !a.isEnglish && b.isEnglish
            )) {
                return false;
            }

            if (a.id == b.id) return true;

            if (TextUtils.equals(a.englishComparison, b.englishComparison)) {
                return true;
            }

            if (!TextUtils.isEmpty(a.explainComparison)
                    && TextUtils.equals(a.explainComparison, b.explainComparison)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Receives the id of the English item of each matched pair.
     */
    interface MatchListener {
        void onMatched(long id);
    }

}

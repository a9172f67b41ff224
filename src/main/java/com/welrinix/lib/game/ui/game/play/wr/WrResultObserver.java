/*
 * Renders one scoring result from WrViewModel's hint LiveData. onChanged parses the JSON with
 * Jackson. An errId shows a toast; otherwise it flattens each word's phonics into one list with
 * separators, builds a PhonicsBinder-backed adapter, shows stars from the overall score and stores
 * stars, phonics and score through the view model. It drives a combo streak kept in
 * WrPlayActivity's static pendingRecordId, pendingCount and pendingIndex, then schedules
 * HideViewsRunnable. Once attemptCount passes times, it swaps the recorder for the limit panel.
 * All settings come from the spokenGrade that WrFragment parsed.
 */
package com.welrinix.lib.game.ui.game.play.wr;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonArray;
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.ui.homework.WrPlayActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class WrResultObserver implements Observer<String> {

    final WrFragment fragment;
    final JsonArray stars;
    final WrViewModel model;
    final JsonArray images;
    final JsonArray texts;
    final int times;
    final int score;
    final String encouragement;
    final String comfort;

    WrResultObserver(WrFragment wrFragment, JsonArray pinJson, WrViewModel model, JsonArray imageJsonElements, JsonArray textsJsonElements, int times, int score, String encouragement, String comfort) {
        this.fragment = wrFragment;
        this.stars = pinJson;
        this.model = model;
        this.images = imageJsonElements;
        this.texts = textsJsonElements;
        this.times = times;
        this.score = score;
        this.encouragement = encouragement;
        this.comfort = comfort;
    }

    @Override
    public void onChanged(String s) {
        // The LiveData starts unset; null is skipped before attemptCount changes.
        if (s == null) {
            return;
        }
        // Counted before parsing, so error results and unparsable strings also use up an attempt.
        fragment.attemptCount++;
        //隐藏mic
        fragment.binding().micView.setVisibility(View.GONE);
        fragment.scoredIndexes.clear();
        ObjectMapper gson = new ObjectMapper();
        try {
            JsonNode jsonObject = gson.readTree(s);
            // On errId it returns after the toast. Stars, text and the limit check stay as before,
            // but micView is already hidden and scoredIndexes already cleared.
            if (jsonObject.has("errId") == true) {
                fragment.showToast("先练下一题吧");
                return;
            } else {
                JsonNode result = jsonObject.get("result");
                // A successful result must contain result.overall; every star and score step below
                // reads it.
                JsonNode overall = result.get("overall");

                List phonicsJsons = new ArrayList<>();
                JsonNode resultObjects = jsonObject.path("result");
                JsonNode array = resultObjects.path("words");
                Iterator<JsonNode> iterator = array.iterator();
                // Each word's phonics are appended, followed by a separator entry with overall -1
                // and a space as spell. For words with 2 and 1 phonics this gives p, p, sep, p,
                // sep, and the step below trims it to p, p, sep, p.
                while (iterator.hasNext()) {
                    JsonNode object = iterator.next();
                    for (JsonNode phonicObject : object.get("phonics")) {
                        phonicsJsons.add(phonicObject);
                    }
                    JsonNode wrap = null;
                    try {
                        wrap = gson.readTree("{\"overall\": -1, \"spell\": \" \"}");
                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }
                    phonicsJsons.add(wrap);
                }

                // Drops the separator after the last word. An empty words array leaves the list
                // empty.
                if (!phonicsJsons.isEmpty()) {
                    phonicsJsons.remove(phonicsJsons.size() - 1);
                }
                BindingRecyclerAdapter adapter = BindingRecyclerAdapter.create(
                    phonicsJsons, R.layout.game_item_wr_text,
                    new PhonicsBinder(this, phonicsJsons) );
                fragment.binding().ratingBar11.setVisibility(View.VISIBLE);
                // countStars is called several times below with the same arguments and gives the
                // same count each time.
                fragment.binding().ratingBar11.setRating(fragment.countStars(overall.asInt(), stars));
                model.level = fragment.countStars(overall.asInt(), stars);
                if (fragment.countStars(overall.asInt(), stars) == 3) {
                    fragment.binding().text.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding().text.setVisibility(View.INVISIBLE);
                }
                // Appends the star count with a comma, e.g. "2,", to the model's check record.
                model.recordCheck(fragment.countStars(overall.asInt(), stars));
                //保存断句
                model.savePhonics(String.valueOf(phonicsJsons));
                //保存分数
                model.saveScore(overall.asInt());

                // A result with two or more stars extends the streak. The first and second hits
                // play the sound and show the combo views, and the second hit also shows the count
                // view.
                if (fragment.countStars(overall.asInt(), stars) > 1) {
                    WrPlayActivity.pendingRecordId++;
                    if (WrPlayActivity.pendingRecordId == 1) {
                        MediaPlayer mPlayer = MediaPlayer.create(fragment.getContext(),
                            Uri.parse("https://cdn.example/3ab85cfeda6e558aca76ba9045f67e25.mp3"));
                        playAndRelease(mPlayer);
                        fragment.binding().glisten.setVisibility(View.VISIBLE);
                        fragment.binding().combleOne.setVisibility(View.VISIBLE);
                        fragment.binding().skipButton.setVisibility(View.VISIBLE);
                    } else if (WrPlayActivity.pendingRecordId == 2) {
                        MediaPlayer mPlayer = MediaPlayer.create(fragment.getContext(),
                            Uri.parse("https://cdn.example/3ab85cfeda6e558aca76ba9045f67e25.mp3"));
                        playAndRelease(mPlayer);
                        fragment.binding().glisten.setVisibility(View.VISIBLE);
                        fragment.binding().combleOne.setVisibility(View.VISIBLE);
                        fragment.binding().combleTwoNum.setVisibility(View.VISIBLE);
                    }
                }
                // One star or fewer resets the streak to 0 and hides the combo views.
                if (fragment.countStars(overall.asInt(), stars) <= 1) {
                    WrPlayActivity.pendingRecordId = 0;

                    fragment.binding().glisten.setVisibility(View.INVISIBLE);
                    fragment.binding().combleOne.setVisibility(View.INVISIBLE);
                    fragment.binding().skipButton.setVisibility(View.INVISIBLE);
                    fragment.binding().combleTwoNum.setVisibility(View.INVISIBLE);
                }

                Handler handler = new Handler(Looper.getMainLooper());
                // Posted after every successfully parsed result. After 1.5 s it plays back the
                // recording and hides the views shown above.
                handler.postDelayed(new HideViewsRunnable(this), 1500);

                // From the third streak hit onward, shows the large combo panel with the streak
                // count, the next image and the next text. It then advances both indexes and wraps
                // each to 0 at the end of its array. With 3 images and pendingCount 2, images[2]
                // is shown and the count goes to 3, then wraps to 0.
                if (WrPlayActivity.pendingRecordId > 2) {

                    MediaPlayer mPlayer = MediaPlayer.create(fragment.getContext(),
                        Uri.parse("https://cdn.example/184b36748c7a09542c2a6b87b26229de.mp3"));
                    playAndRelease(mPlayer);
                    fragment.binding().glisten.setVisibility(View.GONE);
                    fragment.binding().combleOne.setVisibility(View.GONE);
                    fragment.binding().skipButton.setVisibility(View.GONE);
                    fragment.binding().combleTwoNum.setVisibility(View.GONE);
                    fragment.binding().playButton.setText(WrPlayActivity.pendingRecordId + "");
                    fragment.binding().comble.setVisibility(View.VISIBLE);
                    // Gson's toString keeps the quotes around string elements; replaceAll strips
                    // them to get the bare value.
                    com.bumptech.glide.Glide.with(fragment.getContext()).load(images.get(WrPlayActivity.pendingCount).toString().replaceAll("\"", "")).into(fragment.binding().icon);
                    fragment.binding().nextButton.setText(texts.get(WrPlayActivity.pendingIndex).toString().replaceAll("\"", ""));
                    WrPlayActivity.pendingCount++;
                    WrPlayActivity.pendingIndex++;
                    if (WrPlayActivity.pendingCount >= images.size()) {
                        WrPlayActivity.pendingCount = 0;
                    }
                    if (WrPlayActivity.pendingIndex >= texts.size()) {
                        WrPlayActivity.pendingIndex = 0;
                    }
                }

                // With times 3 and score 80, the third result (attemptCount 4) shows encouragement
                // for an overall of 85 and comfort for 70. In both cases the stars and the
                // recorder are hidden.
                if (fragment.attemptCount > times) {
                    if (overall.asInt() >= score) {
                        fragment.binding().limitText.setText(encouragement);
                        fragment.binding().ratingBar11.setVisibility(View.GONE);
                    } else {
                        fragment.binding().limitText.setText(comfort);
                        fragment.binding().ratingBar11.setVisibility(View.GONE);
                    }
                    fragment.binding().recordView.setVisibility(View.GONE);
                    fragment.binding().limitPanel.setVisibility(View.VISIBLE);
                }

                // The adapter is attached last, so PhonicsBinder colors the rows against the
                // scoredIndexes set that was cleared at the start.
                fragment.binding().rv.setAdapter(adapter);
            }
            return;
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Plays a one-shot MediaPlayer and releases it on completion. MediaPlayer.create returns null
     * when the source cannot be prepared, and that case is skipped.
     */
    private static void playAndRelease(MediaPlayer mPlayer) {
        if (mPlayer == null) {
            return;
        }
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mPlayer.start();
    }
}

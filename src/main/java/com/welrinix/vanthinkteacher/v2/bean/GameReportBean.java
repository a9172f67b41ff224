/*
 * Holds a game's answer report, mapped from JSON through Gson field names, on top of the exercise
 * detail it extends. convert() first runs the parent's conversion, then rebuilds the report list
 * in the order of the exercises for the game type, looking each one up by exercise id. An exercise
 * with no matching report gets a null entry, and reports for ids not listed are dropped.
 */
package com.welrinix.vanthinkteacher.v2.bean;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.exercise.ArticleBean;
import com.welrinix.vanthinkteacher.bean.exercise.GrammarBean;
import com.welrinix.vanthinkteacher.bean.exercise.SentenceBean;
import com.welrinix.vanthinkteacher.bean.exercise.SubjectDetailBean;
import com.welrinix.vanthinkteacher.bean.exercise.WordBean;

import java.util.ArrayList;
import java.util.List;

public class GameReportBean extends SubjectDetailBean {

	@SerializedName("right_count")
	public int rightCount;
	@SerializedName("reports")
	public List<ReportsBean> reports;

	@Override
	public void convert() {
		super.convert();
		// Without reports there is nothing to reorder, so the list stays null.
		if (reports == null) {
			return;
		}

		ArrayList<ReportsBean> result = new ArrayList<>();

		// 1: words, 2: sentences, 3: article, 4: grammars
		switch (gameTypeId) {
			case 1:
				for (WordBean word : words) {
					result.add(getReport(word.id));
				}
				break;
			case 2:
				for (SentenceBean sentence : sentences) {
					result.add(getReport(sentence.id));
				}
				break;
			case 3:
				for (ArticleBean.ArticleExerciseBean exercise : article.exercises) {
					result.add(getReport(exercise.id));
				}
				break;
			case 4:
				for (GrammarBean grammar : grammars) {
					result.add(getReport(grammar.id));
				}
				break;
		}

		// Replaced only after every lookup, because getReport searches the old list.
		reports = result;
	}

	/**
	 * Linear search that returns the first report with the given id, or null when there is none.
	 */
	private ReportsBean getReport(int exerciseId) {
		for (ReportsBean report : reports) {
			if (report.exerciseId == exerciseId) {
				return report;
			}
		}
		return null;
	}

	public static class ReportsBean {
		@SerializedName("is_wrong")
		public int isWrong;
		@SerializedName("correct_rate")
		public int correctRate;
		@SerializedName("platform_correct_rate")
		public int platformCorrectRate;
		@SerializedName("homework_correct_rate")
		public int homeworkCorrectRate;
		@SerializedName("answers")
		public List<AnswersBean> answers;
		@SerializedName("exercise_id")
		public int exerciseId;

		/**
		 * 未完成的标识
		 */
		public boolean isUnFinish() {
			// Needs answers to be non-null.
			return answers.size() == 0 && correctRate == 0;
		}

		public static class AnswersBean {
			@SerializedName("text")
			public String text;
			@SerializedName("total")
			public int total;
			@SerializedName("students")
			public List<StudentsBean> students;

			public static class StudentsBean {
				@SerializedName("name")
				public String name;
			}
		}
	}
}

/*
 * Shows PuzzleReportBean items as one text row. The name given to the constructor is stored and
 * merged with each bean's counts into the puzzle_report string, which is then parsed as HTML into
 * the row's text view.
 */
package com.welrinix.vanthinkteacher.modulers.reward.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.reward.PuzzleReportBean;

import me.drakeet.multitype.ItemViewBinder;

public class PuzzleReportItemViewProvider extends ItemViewBinder {

  /**
   * Set once in the constructor and used as the first format argument for every row this provider
   * binds.
   */
  private String name;

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    // Unchecked casts: only PuzzleReportBean items and holders from createHolder may reach this
    // provider.
    bindHolder((ReportHolder) holder, (PuzzleReportBean) item);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return createHolder(inflater, parent);
  }

  public PuzzleReportItemViewProvider(String name) {
    this.name = name;
  }

  @NonNull
  protected ReportHolder createHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ReportHolder(inflater.inflate(R.layout.fragment_puzzle_list_report_item, parent, false));
  }

  protected void bindHolder(@NonNull ReportHolder holder, @NonNull PuzzleReportBean bean) {
    Context context = holder.itemView.getContext();
    // Fills five format arguments in order: the name, the taken and finished counts converted to
    // strings, then the remaining count and the current index as the bean returns them. The
    // resource must accept these arguments in this order.
    String reportString = context.getString(R.string.puzzle_report,
        name,
        String.valueOf(bean.getTakeFragmentNum()),
        String.valueOf(bean.getFinishPuzzleNum()),
        bean.getRemainFragmentNum(),
        bean.getCurrentPuzzleIndex());
    // Html.fromHtml turns any markup in the formatted string into styled text, so tags in the
    // resource or in the name are rendered rather than shown literally.
    holder.tvReport.setText(Html.fromHtml(reportString));
  }

  class ReportHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_report)
    TextView tvReport;

    public ReportHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Shows a dialog built in code from a NoticeActivityBean. It holds one image sized by the bean's
 * width-to-height ratio and, when the bean has one, a 32dp close button placed where its location
 * names. onCreate builds the layout, and show then centres and widens the window and makes its
 * background transparent. Tapping the image hands the bean's route to RouteDispatcher and closes
 * the dialog.
 */
package com.welrinix.vanthinkteacher.v2.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.bean.info.NoticeActivityBean;

public class NoticeDialog extends Dialog {

  private NoticeActivityBean notice;

  public NoticeDialog(@NonNull Context context, NoticeActivityBean bean) {
    super(context);
    notice = bean;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The ConstraintLayout is the whole content view. The FrameLayout params give it a 15dp margin
    // on every side.
    ConstraintLayout constraintLayout = new ConstraintLayout(getContext());
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    params.leftMargin = dpToPx(15);
    params.rightMargin = dpToPx(15);
    params.topMargin = dpToPx(15);
    params.bottomMargin = dpToPx(15);

    // The image is added first, so the close button added after it is drawn on top.
    addImageView(constraintLayout, notice.image, notice.route);
    addCloseButton(constraintLayout, notice.image.closeButton);

    setContentView(constraintLayout, params);
  }

  @Override
  public void show() {
    super.show();

    // The window attributes are changed after super.show(). When getWindow returns null, the
    // dialog keeps its default window.
    if (getWindow() != null) {
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      lp.gravity = Gravity.CENTER;
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

      // Zero decor padding plus MATCH_PARENT width lets the dialog span the screen, leaving only
      // the 15dp content margins. The transparent background removes the default dialog frame.
      getWindow().getDecorView().setPadding(0, 0, 0, 0);
      getWindow().setAttributes(lp);

      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  private void addCloseButton(ConstraintLayout constraintLayout,
      NoticeActivityBean.ImageBean.CloseButtonBean bean) {
    // Without a close button bean, the only control this code adds is the image.
    if (bean == null) {
      return;
    }

    ConstraintLayout.LayoutParams params =
        new ConstraintLayout.LayoutParams(dpToPx(32), dpToPx(32));
    // Each axis uses contains, tried in order. A value containing both top and center is treated
    // as top, and a value matching none leaves that axis unconstrained.
    String positionY = bean.location.y;
    if (positionY.contains("top")) {
      params.topToTop = ConstraintSet.PARENT_ID;
    } else if (positionY.contains("bottom")) {
      params.bottomToBottom = ConstraintSet.PARENT_ID;
    } else if (positionY.contains("center")) {
      params.topToTop = ConstraintSet.PARENT_ID;
      params.bottomToBottom = ConstraintSet.PARENT_ID;
    }

    String positionX = bean.location.x;
    if (positionX.contains("left")) {
      params.leftToLeft = ConstraintSet.PARENT_ID;
    } else if (positionX.contains("right")) {
      params.rightToRight = ConstraintSet.PARENT_ID;
    } else if (positionX.contains("center")) {
      params.leftToLeft = ConstraintSet.PARENT_ID;
      params.rightToRight = ConstraintSet.PARENT_ID;
    }

    ImageView imageView = new ImageView(getContext());
    constraintLayout.addView(imageView, params);
    b.c.a.g_2.b(getContext()).a(bean.url).a(imageView);
    // Tapping the close button only dismisses the dialog and does not dispatch the route.
    imageView.setOnClickListener(view -> dismiss());
  }

  private void addImageView(ConstraintLayout constraintLayout, NoticeActivityBean.ImageBean bean,
      final String route) {
    ConstraintLayout.LayoutParams params =
        new ConstraintLayout.LayoutParams(0, 0);
    params.dimensionRatio = String.valueOf(bean.width / (bean.height * 1.0f));
    params.leftToLeft = ConstraintSet.PARENT_ID;
    params.rightToRight = ConstraintSet.PARENT_ID;
    params.topToTop = ConstraintSet.PARENT_ID;
    params.bottomToBottom = ConstraintSet.PARENT_ID;

    params.leftMargin = dpToPx(16);
    params.rightMargin = dpToPx(16);
    params.topMargin = dpToPx(16);
    params.bottomMargin = dpToPx(16);

    ImageView imageView = new ImageView(getContext());
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    imageView.setContentDescription("dialog");
    constraintLayout.addView(imageView, params);
    b.c.a.g_2.b(getContext())
        .a(bean.url)
        .a(imageView);
    // The RouteBean built here carries only the route, and the dialog closes after dispatching.
    imageView.setOnClickListener(view -> {
      RouteBean routeBean = new RouteBean();
      routeBean.route = route;
      RouteDispatcher.dispatch(view.getContext(), routeBean);
      dismiss();
    });
  }

  /**
   * Adding 0.5 before truncating rounds to the nearest pixel. For example, 15dp at density 2.625
   * gives 39.375 + 0.5 = 39.875, which becomes 39.
   */
  private int dpToPx(float dp) {
    return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
  }
}

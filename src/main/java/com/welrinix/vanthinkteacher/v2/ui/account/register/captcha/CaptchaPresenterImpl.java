/*
 * Validates phone and code, calls AccountService to send a code or check one, and runs a 60 second
 * resend countdown. Each request shows progress on subscribe and hides it on success or error, and
 * results reach the screen through CaptchaView callbacks. clear must run when the view is
 * destroyed so the timer stops calling into it.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.captcha;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.api.AccountService;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.utils.InputValidator;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class CaptchaPresenterImpl extends BasePresenter implements CaptchaPresenter {

  @NonNull
  private AccountService repository;

  private CaptchaView view;

  private CountDownTimer countDownTimer;

  public CaptchaPresenterImpl(CaptchaView view, @NonNull AccountService repository) {
    this.view = view;
    this.repository = repository;
    // CaptchaFragment's implementation of this callback does nothing.
    view.attachPresenter(this);
  }

  public void onResume() {

  }

  /**
   * The timer is built once and reused; each start restarts it from the full 60 seconds, ticking
   * every second.
   */
  public void startCountDown() {
    view.onCountDownStart();
    if (countDownTimer == null) {
      countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
          view.updateCountDown(millisUntilFinished);
        }

        @Override
        public void onFinish() {
          view.onCountDownFinish();
        }
      };
    }
    countDownTimer.start();
  }

  @Override
  public void clear() {
    // Null if no code has been sent yet.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    super.clear();
  }

  /**
   * type is passed straight to the service; the fragment sends 0 from the count button and 1 from
   * the voice link. An invalid phone shakes the field and sends no request.
   */
  public void requestCaptcha(String phone, int type) {
    if (!InputValidator.isValidPhoneNumber(phone)) {
      view.shakePhone();
      return;
    }

    add(repository.sendBindCode(phone, type)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            view.showProgress();
          }
        })
        .doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {
            view.hideProgress();
          }
        })
        .subscribe(new Consumer<String>() {
          @Override
          public void accept(String response) throws Exception {
            // The countdown starts only after a successful send, so a failure leaves the button
            // enabled.
            startCountDown();
          }
        }, new ErrorHandler<Throwable>(view) {
          @Override
          public void showCodeError(int code, String msg) {
            view.showHint(msg);
            // Error code 151 shows the message and also returns the user to login.
            if (code == 151) {
              view.navigateToLogin();
            }
          }
        }));
  }

  /**
   * The phone is checked before the code, so when both are bad only the phone field shakes; on
   * success the same values go to the material screen.
   */
  public void verifyCode(String phone, String code) {
    if (!InputValidator.isValidPhoneNumber(phone)) {
      view.shakePhone();
      return;
    }

    if (!InputValidator.hasText(code)) {
      view.shakeCode();
      return;
    }

    add(repository.checkAccount(phone, code)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            view.showProgress();
          }
        })
        .doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {
            view.hideProgress();
          }
        })
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object responseBody) throws Exception {
            view.navigateToMaterial(phone, code);
          }
        }, new ErrorHandler(view)));
  }
}

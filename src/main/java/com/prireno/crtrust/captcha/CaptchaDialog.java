/*
 * Shows a bottom-anchored, full-width dialog holding a Captcha view and reports verification
 * outcomes to a CaptchaCallback. The close icon dismisses the dialog. The refresh icon spins a
 * full turn in 200 ms and resets the captcha when the spin ends. The captcha listener maps pass,
 * failure and max-failure events to callback calls and dismissal. A new dialog and new listeners
 * are built on every show call, so no state carries over between calls.
 */
package com.prireno.crtrust.captcha;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.prireno.crtrust.R;

public class CaptchaDialog {

    public void show(Activity context, CaptchaCallback callback) {
        final Dialog dialog = new Dialog(context, R.style.DialogPopTheme);
        View dialogView = View.inflate(context, R.layout.captcha_dialog, null);
        dialog.setContentView(dialogView);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The listeners below capture this view, so the layout must contain R.id.captCha as a
        // Captcha.
        final Captcha captcha = dialog.findViewById(R.id.captCha);
        View dismiss = dialog.findViewById(R.id.img_dismiss);
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View update = dialog.findViewById(R.id.img_update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.animate().rotationBy(360).setDuration(200).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The reset runs only once the spin finishes, not at the moment of the
                        // click.
                        captcha.reset();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

            }
        });
// 设置显示动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
// 设置window宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        captcha.setCaptchaListener(new Captcha.CaptchaListener() {

            @Override
            public String onPassed(long time) {
                callback.onResult(true);
                dialog.dismiss();
                return "验证通过";
            }

            @Override
            public String onMaxFailed() {
                dialog.dismiss();
                return "验证失败";
            }

            @Override
            public String onFailed(int answerCount) {
                captcha.reset();
                callback.onResult(false);
                return "验证失败";
            }
        });
        dialog.show();
    }

    public interface CaptchaCallback {
        void onResult(boolean result);
    }
}

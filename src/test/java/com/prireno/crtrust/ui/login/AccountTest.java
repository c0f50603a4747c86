package com.prireno.crtrust.ui.login;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.prireno.crtrust.AppTest;
import com.prireno.crtrust.R;
import com.prireno.crtrust.captcha.Captcha;

import org.robolectric.util.ReflectionHelpers;

/** Helpers of the account-access tests (issue 8). */
public abstract class AccountTest extends AppTest {

    /** Slides the puzzle of the slider captcha dialog onto its gap, as a user does by eye. */
    protected static void solveSlider(Dialog dialog) {
        idle();
        Captcha captcha = dialog.findViewById(R.id.captCha);
        View puzzle = ReflectionHelpers.getField(captcha, "puzzleView");
        int target = ReflectionHelpers.getField(ReflectionHelpers.getField(puzzle, "target"), "x");
        int pieceSize = ReflectionHelpers.getField(puzzle, "pieceSize");
        SeekBar seekBar = ReflectionHelpers.getField(captcha, "seekBar");
        seekBar.setProgress(Math.round(1000f * target / (puzzle.getWidth() - pieceSize)));
        ReflectionHelpers.callInstanceMethod(captcha, "check");
        idle();
    }

    /** How many calls of this path the backend has answered so far. */
    protected static long calls(String path) {
        return backend.calls().stream().filter(c -> c.split(" ")[1].endsWith(path)).count();
    }

    protected static View root(android.app.Activity activity) {
        return activity.getWindow().getDecorView();
    }
}

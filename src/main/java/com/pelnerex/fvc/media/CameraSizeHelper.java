/*
 * Picks a camera output size from an array of candidate sizes. It returns either the first 4:3
 * size within a width cap, or the smallest-area size that matches a reference aspect ratio and
 * meets minimum dimensions, with AreaComparator ranking the matches.
 */
package com.pelnerex.fvc.media;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraSizeHelper {
    public static final String TAG = "CameraHelper";

    static class AreaComparator implements Comparator<Size> {
        public AreaComparator() {
        }

        @Override
        public int compare(Size lhs, Size rhs) {
            // Areas are computed in long so large width times height products cannot overflow int,
            // and signum folds the difference back to -1, 0 or 1.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    // first 4:3 size no wider than 1080, else the last one
    public static Size pickSize(Size[] sizes) {
        for (Size size : sizes) {
            // Integer division decides the ratio test: 960x720 passes because 720*4/3 is 960,
            // while 1440x1080 is 4:3 but fails the width cap.
            if (size.getWidth() == (size.getHeight() * 4) / 3 && size.getWidth() <= 1080) {
                return size;
            }
        }
        // With no 4:3 match the last entry is used, so sizes must be non-empty.
        return sizes[sizes.length - 1];
    }

    // smallest size with the reference aspect ratio that covers the minimum dimensions
    public static Size pickSmallestMatching(Size[] sizes, int minWidth, int minHeight, Size refSize) {
        List<Size> candidates = new ArrayList<>();
        int refW = refSize.getWidth();
        int refH = refSize.getHeight();
        for (Size s : sizes) {
            // The ratio test uses truncating division, e.g. reference 1920x1080 against 1280x720
            // gives 1280*1080/1920 = 720, a match.
            if (s.getHeight() == (s.getWidth() * refH) / refW && s.getWidth() >= minWidth && s.getHeight() >= minHeight) {
                candidates.add(s);
            }
        }
        if (candidates.size() > 0) {
            return Collections.min(candidates, new AreaComparator());
        }
        // With no match this falls back to the first entry, so sizes must be non-empty here too.
        return sizes[0];
    }
}

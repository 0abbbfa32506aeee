// Stand-in for FreeDrawView's FreeDrawSerializableState (com.rm.freedrawview): the drawn paths and paint values, Gson-serialisable.
package com.rm.freedrawview;

import java.util.ArrayList;

public class FreeDrawSerializableState {

    ArrayList<HistoryPath> paths;
    int paintColor;
    int paintAlpha;
    float paintWidth;

    FreeDrawSerializableState(ArrayList<HistoryPath> paths, int paintColor, int paintAlpha, float paintWidth) {
        this.paths = paths;
        this.paintColor = paintColor;
        this.paintAlpha = paintAlpha;
        this.paintWidth = paintWidth;
    }

    /**
     * One stroke: its points as x, y pairs and the paint it was drawn with.
     */
    static class HistoryPath {
        ArrayList<Float> points = new ArrayList<>();
        int color;
        int alpha;
        float width;
    }
}

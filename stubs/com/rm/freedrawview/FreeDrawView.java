// Stand-in for FreeDrawView (com.rm.freedrawview): a small working drawing view with undo/redo and a serialisable state.
package com.rm.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import com.rm.freedrawview.FreeDrawSerializableState.HistoryPath;

public class FreeDrawView extends View implements View.OnTouchListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int paintColor = Color.BLACK;
    private int paintAlpha = 255;
    private float paintWidth = 15f;
    private ArrayList<HistoryPath> paths = new ArrayList<>();
    private final ArrayList<HistoryPath> canceledPaths = new ArrayList<>();
    private HistoryPath currentPath;
    private PathDrawnListener pathDrawnListener;

    public FreeDrawView(Context context) {
        this(context, null);
    }

    public FreeDrawView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeDrawView(Context context, AttributeSet attrs, int defStyle) {
        // The attributes only reach View here: unlike FreeDrawView, this stub reads no paint
        // colour, alpha or width set in XML.
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            currentPath = new HistoryPath();
            currentPath.color = paintColor;
            currentPath.alpha = paintAlpha;
            currentPath.width = paintWidth;
        } else if (currentPath == null || (action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP)) {
            return false;
        }
        currentPath.points.add(event.getX());
        currentPath.points.add(event.getY());
        if (action == MotionEvent.ACTION_DOWN) {
            if (pathDrawnListener != null) pathDrawnListener.onPathStart();
        } else if (action == MotionEvent.ACTION_UP) {
            paths.add(currentPath);
            canceledPaths.clear();
            currentPath = null;
            if (pathDrawnListener != null) pathDrawnListener.onNewPathDrawn();
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HistoryPath historyPath : paths) drawPath(canvas, historyPath);
        if (currentPath != null) drawPath(canvas, currentPath);
    }

    private void drawPath(Canvas canvas, HistoryPath historyPath) {
        if (historyPath.points.size() < 2) return;
        Path path = new Path();
        path.moveTo(historyPath.points.get(0), historyPath.points.get(1));
        // A single point still gets a segment, so a tap draws a dot with the round cap.
        for (int i = 0; i + 1 < historyPath.points.size(); i += 2) {
            path.lineTo(historyPath.points.get(i), historyPath.points.get(i + 1));
        }
        paint.setColor(historyPath.color);
        paint.setAlpha(historyPath.alpha);
        paint.setStrokeWidth(historyPath.width);
        canvas.drawPath(path, paint);
    }

    public void setOnPathDrawnListener(PathDrawnListener listener) {
        pathDrawnListener = listener;
    }

    public void setPaintColor(int color) {
        paintColor = color;
    }

    public int getPaintAlpha() {
        return paintAlpha;
    }

    public void setPaintAlpha(int alpha) {
        paintAlpha = alpha;
    }

    public float getPaintWidth() {
        return paintWidth;
    }

    public void setPaintWidthPx(float widthPx) {
        paintWidth = widthPx;
    }

    public int getUndoCount() {
        return paths.size();
    }

    public void undoLast() {
        if (paths.isEmpty()) return;
        canceledPaths.add(paths.remove(paths.size() - 1));
        invalidate();
    }

    public void redoLast() {
        if (canceledPaths.isEmpty()) return;
        paths.add(canceledPaths.remove(canceledPaths.size() - 1));
        invalidate();
    }

    public void undoAll() {
        for (int i = paths.size() - 1; i >= 0; i--) canceledPaths.add(paths.get(i));
        paths.clear();
        invalidate();
    }

    public FreeDrawSerializableState getCurrentViewStateAsSerializable() {
        return new FreeDrawSerializableState(new ArrayList<>(paths), paintColor, paintAlpha, paintWidth);
    }

    /**
     * A null state (no drawing stored) leaves the view as it is.
     */
    public void restoreStateFromSerializable(FreeDrawSerializableState state) {
        if (state == null) return;
        paths = new ArrayList<>(state.paths);
        canceledPaths.clear();
        paintColor = state.paintColor;
        paintAlpha = state.paintAlpha;
        paintWidth = state.paintWidth;
        invalidate();
    }
}

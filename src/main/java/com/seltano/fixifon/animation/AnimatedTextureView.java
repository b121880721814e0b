/*
 * Plays an animation supplied by an AnimationDirector on a background RenderingThread that draws
 * into this TextureView's canvas. start() builds a new thread with the current director and the
 * surface state, and the thread keeps asking the director for frames, decodes a bitmap only when
 * the frame id changes, and draws it scaled into the frame's rect. Surface callbacks keep the
 * thread's surface flag current, and surface destruction or detaching from the window stops the
 * thread and hides the view. An ACTION_DOWN inside the last frame's click rect is passed to the
 * director's onClick.
 */
package com.seltano.fixifon.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * View that draws the animations using a thread.
 */
public class AnimatedTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = AnimatedTextureView.class.getSimpleName();

    /**
     * Null until start() runs and set back to null by every stop(); each start() creates a fresh
     * thread because a finished Thread cannot be started again.
     */
    @Nullable
    private RenderingThread mThread;
    /**
     * The thread copies this reference when it is built, so a director set while running takes
     * effect only after a stop() and start().
     */
    @Nullable
    private AnimationDirector mDirector;


    public AnimatedTextureView(@NonNull Context context) {
        super(context);
        init();
    }

    public AnimatedTextureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimatedTextureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Stop thread if window is detached
    @Override
    protected void onDetachedFromWindow() {
        // Stopping first joins the thread, so no frame is drawn after the view has left the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    @Nullable
    private Frame getLastFrame() {
        return mDirector != null ? mDirector.getLastFrame() : null;
    }

    private void init() {
        // The view is not opaque, so the transparent pixels that each frame clears show whatever
        // lies behind it.
        setSurfaceTextureListener(this);
        setOpaque(false);
        setOnTouchListener(new OnTouchListener() {
            PointF touchXY = new PointF();
            long touchTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // True only for a press inside the click rect that the director's onClick accepts;
                // any other event returns false and goes on to the view's own touch handling.
                boolean handled = false;

                float x = event.getX();
                float y = event.getY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Frame frame = getLastFrame();

                        if (frame != null) {
                            Rect clickRect = frame.getClickRect();

                            // Coordinates are truncated before the test, so x=10.7 is checked as
                            // 10, and Rect.contains includes the left and top edges but not the
                            // right and bottom.
                            if (clickRect.contains((int) x, (int) y)) {
                                touchXY.set(x, y);
                                touchTime = System.currentTimeMillis();
                                if (mDirector != null && mDirector.onClick()) {
                                    handled = true;
                                }
                            }
                        }
                        break;
                    }
                }

                return handled;
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(@Nullable SurfaceTexture surface, int width, int height) {
        // Only a thread that already exists needs updating; start() reads isAvailable() itself for
        // a new thread.
        if (mThread != null) {
            mThread.setSurfaceAvailable(true);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@Nullable SurfaceTexture surface, int width, int height) {}

    @Override
    public boolean onSurfaceTextureDestroyed(@Nullable SurfaceTexture surface) {
        // Clearing the flag first makes stopRendering skip clearing a surface that is going away;
        // returning true lets the TextureView release the SurfaceTexture.
        if (mThread != null) {
            mThread.setSurfaceAvailable(false);
        }
        stop();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    @Nullable
    public AnimationDirector getDirector() {
        return mDirector;
    }

    public void setDirector(@NonNull AnimationDirector director) {
        mDirector = director;
    }

    /**
     * Returns true if the rendering thread is running.
     */
    public boolean isRunning() {
        // After stopRendering, both the flag and the interrupt report the thread as stopped.
        return (mThread != null) && mThread.mRunning && !mThread.isInterrupted();
    }

    /**
     * Starts the rendering thread.
     */
    public void start() {
        if (!isRunning()) {
            mThread = new RenderingThread(this, mDirector);
            // The surface may already exist, and then no availability callback would reach this
            // thread.
            mThread.setSurfaceAvailable(isAvailable());
            mThread.start();
        }
    }

    /**
     * Stops the rendering thread.
     */
    public void stop() {
        if (isRunning()) {
            if (mThread != null) {
                // This runs on the caller's thread: it interrupts the worker and clears its flag,
                // and join then waits until the loop has exited.
                mThread.stopRendering();

                try {
                    // Wait for the interrupted thread to finish.
                    mThread.join();
                } catch (InterruptedException ignored) {}
            }
        }

        // Cleanup
        mThread = null;
        // This runs even when nothing was running, so the view is always left GONE; start() does
        // not make it visible again.
        setVisibility(View.GONE);
    }

    /**
     * Worker thread in charge of drawing the animation frames.
     */
    private class RenderingThread extends Thread {

        // Make sure we start running right away.
        private volatile boolean mRunning = true;
        /**
         * Written from the UI callbacks and read by stopRendering, so it is volatile.
         */
        private volatile boolean mSurfaceAvailable;

        @NonNull
        private final WeakReference<TextureView> mTextureViewRef;
        @NonNull
        private final AnimationDirector mDirector;
        @NonNull
        private final Paint mPaint;
        @NonNull
        private final BitmapFactory.Options mOptions;
        @Nullable
        private Bitmap mBitmap;
        @Nullable
        private Frame mFrame;
        @Nullable
        private Frame mPrevFrame;
        private Canvas mCanvas;
        /**
         * Starts at 0, so the first pass fetches a frame at once.
         */
        private long mTimeToChangeFrame;

        public RenderingThread(@NonNull TextureView textureView,
                               @NonNull AnimationDirector director) {
            mTextureViewRef = new WeakReference<>(textureView);
            mDirector = director;
            mOptions = getBitmapOptions();
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setFilterBitmap(true);
        }

        @Override
        public void run() {
            // Thread.interrupted() also clears the interrupt status, so mRunning is what keeps a
            // stopped thread from looping again.
            while (mRunning && !Thread.interrupted()) {
                long now = System.currentTimeMillis();
                if (now >= mTimeToChangeFrame) {
                    // Get next frame of the animation
                    mFrame = mDirector.getNextFrame();
                    if (mFrame != null) {
                        TextureView textureView = getTextureView();
                        if (textureView != null) {
                            // Example: a delay of 100 at now=5000 means the next frame is fetched
                            // once the clock reaches 5100.
                            mTimeToChangeFrame = mFrame.getDelay() + now;

                            // If we haven't yet loaded any frames or the last frame is
                            // different from the current frame then fetch the new bitmap
                            if (mBitmap == null || (mPrevFrame != null && !mFrame.getId().equals(mPrevFrame.getId()))) {

                                try {
                                    // Decoding into the previous bitmap reuses its memory; an
                                    // incompatible bitmap throws IllegalArgumentException, and the
                                    // decode is then retried into a new one.
                                    mOptions.inBitmap = mBitmap;
                                    mBitmap = mFrame.getBitmap(textureView.getContext(), mOptions);
                                } catch (IllegalArgumentException e) {
                                    // Try again without recycling bitmap
                                    mOptions.inBitmap = null;
                                    mBitmap =
                                            mFrame.getBitmap(textureView.getContext(), mOptions);
                                }

                                // A null result from the reuse attempt gets the same retry with a
                                // new bitmap.
                                if (mBitmap == null) {
                                    // Try again without recycling bitmap
                                    mOptions.inBitmap = null;
                                    mBitmap =
                                            mFrame.getBitmap(textureView.getContext(), mOptions);
                                }

                                // If at this point the bitmap is still null we won't be able
                                // to draw anything
                                if (mBitmap == null) {
                                    stopRendering();
                                    continue;
                                }
                            }

                            try {
                                // Checked again because stopRendering may have been called from
                                // the UI thread while the bitmap was decoding.
                                if (mRunning && (!Thread.interrupted())) {
                                    drawBitmap();
                                }
                            } catch (NullPointerException | IllegalArgumentException ignored) {
                                // Any failure while drawing ends the thread rather than retrying
                                // the frame.
                                stopRendering();
                                continue;
                            }

                            // For comparison below, keep track of the last frameid.
                            mPrevFrame = mFrame;
                        } else {
                            stopRendering();
                            continue;
                        }
                    } else {
                        stopRendering();
                        continue;
                    }
                }
            }
        }

        /**
         * Called both by the worker itself and by stop() on the UI thread, so it touches only
         * volatile state and the thread's interrupt.
         */
        public void stopRendering() {

            // Only try to clear the canvas if the textureSurface has been created
            if (mSurfaceAvailable) {
                try {
                    clearCanvas();
                } catch (Exception ignored) {}
            }

            this.interrupt();
            mRunning = false;
        }

        @Nullable
        private TextureView getTextureView() {
            return mTextureViewRef.get();
        }

        @NonNull
        private BitmapFactory.Options getBitmapOptions() {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A mutable bitmap is needed for it to be reused as inBitmap, and with inScaled off
            // and a sample size of 1 it is decoded at full pixel size without density scaling.
            options.inMutable = true;
            options.inSampleSize = 1;
            options.inScaled = false;
            return options;
        }

        private void drawBitmap() {
            TextureView textureView = getTextureView();
            if (textureView != null && mBitmap != null && mFrame != null) {
                // lockCanvas returns null when the surface cannot be drawn on, and then this frame
                // is skipped.
                mCanvas = textureView.lockCanvas();
                if (mCanvas != null) {
                    try {
                        // The previous frame is cleared first, then the whole bitmap (null source
                        // rect) is scaled into the frame's rect.
                        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                        mCanvas.drawBitmap(mBitmap, null, mFrame.getFrameRect(), mPaint);
                    } finally {
                        textureView.unlockCanvasAndPost(mCanvas);
                    }
                }
            }
        }

        private void clearCanvas() {
            TextureView textureView = getTextureView();
            if (textureView != null) {
                // A canvas of its own, as the rendering thread may be drawing on mCanvas.
                Canvas canvas = textureView.lockCanvas();
                if (canvas != null) {
                    try {
                        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    } finally {
                        textureView.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }

        /**
         * Set from the surface callbacks and from start(), which run on the UI thread.
         */
        public void setSurfaceAvailable(boolean value) {
            mSurfaceAvailable = value;
        }
    }
}

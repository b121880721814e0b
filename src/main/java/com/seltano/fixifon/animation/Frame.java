/*
 * Describes one animation frame: an image source, a delay, a drawing rectangle and a click
 * rectangle. The image comes either from a drawable resource id or from a file path under
 * AnimationData's resource folder; getBitmap decodes from the file whenever a path is set and from
 * resources otherwise. getId gives a string key for whichever source is in use, and the setId
 * overloads switch between the two sources.
 */
package com.seltano.fixifon.animation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

/**
 * Класс кадра анимации
 */
public class Frame
{
    private static final String TAG = Frame.class.getSimpleName();

    /**
     * 0 means no resource id; setId(String) puts it back to 0.
     */
    private int mResourceId = 0;
    @Nullable
    private String mFilePath;
    private long mDelay = 0;
    /**
     * Starts as an empty Rect so the getter never returns null; setters store the passed Rect
     * object itself, so later changes by the caller show up here.
     */
    @NonNull
    private Rect mFrameRect = new Rect();
    @NonNull
    private Rect mClickRect = new Rect();

    public int getResourceId()
    {
        return mResourceId;
    }

    public void setResourceId(int resourceId)
    {
        mResourceId = resourceId;
    }

    @Nullable
    public String getFilePath()
    {
        return mFilePath;
    }

    public void setFilePath(@NonNull String filePath)
    {
        mFilePath = filePath;
    }

    public long getDelay()
    {
        return mDelay;
    }

    public void setDelay(long delay)
    {
        mDelay = delay;
    }

    @NonNull
    public Rect getFrameRect()
    {
        return mFrameRect;
    }

    public void setFrameRect(@NonNull Rect frameRect)
    {
        mFrameRect = frameRect;
    }

    @NonNull
    public Rect getClickRect()
    {
        return mClickRect;
    }

    public void setClickRect(@NonNull Rect clickRect)
    {
        mClickRect = clickRect;
    }

    @Nullable
    public Bitmap getBitmap(@NonNull Context context, @NonNull BitmapFactory.Options options)
    {
        // TextUtils.isEmpty treats null and "" alike, so an empty path falls back to the resource
        // id.
        return TextUtils.isEmpty(mFilePath) ?
                getBitmapFromResources(context.getResources(), options) :
                getBitmapFromFile(context, options);
    }

    @Nullable
    private Bitmap getBitmapFromFile(@NonNull Context context, @NonNull BitmapFactory.Options options)
    {
        // Path is the resource folder, "/", then mFilePath; BitmapFactory returns null when the
        // file cannot be decoded.
        return BitmapFactory.decodeFile(
                AnimationData.getPathToResources(context) + "/" + mFilePath, options);
    }

    @Nullable
    private Bitmap getBitmapFromResources(@NonNull Resources resources, @NonNull BitmapFactory.Options options)
    {
        return BitmapFactory.decodeResource(resources, mResourceId, options);
    }

    @Override
    public String toString()
    {
        return "Frame{" +
                "mResourceId=" + mResourceId +
                ", mFilePath=" + mFilePath +
                ", mDelay=" + mDelay +
                ", mFrameRect=" + mFrameRect +
                ", mClickRect=" + mClickRect +
                '}';
    }

    @NonNull
    public String getId()
    {
        // Example: resource id 42 with no path gives "42"; path "a/b.png" gives "a/b.png".
        return TextUtils.isEmpty(mFilePath) ? "" + mResourceId : mFilePath;
    }

    /**
     * Each overload clears the other source, so getBitmap and getId use the one just set.
     */
    public void setId(@NonNull String id)
    {
        mResourceId = 0;
        mFilePath = id;
    }
    public void setId(int id)
    {
        mResourceId = id;
        mFilePath = null;
    }
}

package com.seltano.fixifon.animation;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.TextureView;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Компонент анимации. Класс предоставляет функционал анимации. Для этого ему задают свойства
 * анимации, после чего последовательно вызывают {@link #getNext(TextureView)}.
 */
@SuppressWarnings("unused")
public class AnimationComponent {
    private static final String TAG = AnimationComponent.class.getSimpleName();

    /**
     * Последовательность кадров ещё не начата.
     */
    public static final int SEQUENCE_NOT_STARTED = -1;

    /**
     * Признак окончания цикла.
     */
    public static final int SEQUENCE_ENDED = -2;

    /**
     * Бесконечность ограничения количество раз повторения движения.
     */
    public static final int LOOP_INFINITE = -1;

    /**
     * Бесконечность ограничения продолжительности анимации.
     */
    public static final int DURATION_INFINITE = -1;

    /**
     * Возможные варианты трактовки позиции.
     */
    public enum POSITION_TYPE {
        /**
         * Позиция задаётся не точной точкой, а вынесением спрайта за левый край экрана.
         */
        LEFT_OUTSIDE,

        /**
         * Позиция задаётся не точной точкой, а прижиманием к левому краю экрана.
         */
        LEFT_INSIDE,

        /**
         * Позиция задаётся не точной точкой, а вынесением спрайта за правый край экрана.
         */
        RIGHT_OUTSIDE,

        /**
         * Позиция задаётся не точной точкой, а прижиманием к правому краю экрана.
         */
        RIGHT_INSIDE,

        /**
         * Позиция задаётся не точной точкой, а вынесением спрайта за верхний край экрана.
         */
        TOP_OUTSIDE,

        /**
         * Позиция задаётся не точной точкой, а прижиманием к верхнему краю экрана.
         */
        TOP_INSIDE,

        /**
         * Позиция задаётся не точной точкой, а вывеедением за нижний край экрана.
         */
        BOTTOM_OUTSIDE,

        /**
         * Позиция задаётся не точной точкой, а прижиманием к нижнему краю экрана, но чтобы не вылез за экран.
         */
        BOTTOM_INSIDE,

        /**
         * Спрайт сам размещается в центре экрана.
         */
        CENTER,

        /**
         * Позиция задаётся точной координатой.
         */
        POSITION,

        /**
         * Позиция - центр указанного View вьюхи.
         */
        VIEW
    }

    /**
     * This is the criterion that ends the animation. setLimit must be called before the first
     * getNext, because a null value makes the switch statements throw NullPointerException.
     */
    public enum LIMIT_BY {
        /**
         * Количество повторений цикла.
         */
        LOOP_COUNT,

        /**
         * Продолжительность анимации в миллисекундах.
         */
        DURATION,

        /**
         * Конечная позиция указывается экплицитно.
         */
        POSITION
    }

    /**
     * Ссылка на текущий View.
     */
    @Nullable
    private WeakReference<View> mIconRef;

    /**
     * Список рисунков для анимации.
     */
    @Nullable
    private int[] mSequence;

    /**
     * Имя пака с рисунками для анимации. Null означает, что пак ещё не указан, и попытка взять кадр
     * влечёт ошибку.
     */
    @Nullable
    private String mPackName;

    /**
     * Список рисунков для анимации в виде имён файлов.
     */
    @Nullable
    private String[] mFileSequence;

    /**
     * Обработчики событий начала и окончания анимации.
     */
    @Nullable
    private Callbacks mCallbacks;

    /**
     * Указатель на текущий рисунок. Отсчёт ведётся с нуля, и значение SEQUENCE_ENDED значит, что
     * анимация закончилась (сработали заданные критерии ограничения).
     */
    private int mCurrentFrameIndex;

    /**
     * Количество выведенных на экран кадров.
     */
    private long mTotalFramesShown;

    /**
     * Количество раз повторения анимации.
     */
    private int mLoopCount = LOOP_INFINITE;

    /**
     * Продолжительность анимации в миллисекундах.
     */
    private long mDuration = DURATION_INFINITE;

    /**
     * Количество кадров в секунду.
     */
    private int mFps;

    /**
     * Время начала анимации.
     */
    private long mStartTime;

    /**
     * Миллисекунд с начала анимации.
     */
    private long mElapsedTime;

    /**
     * Ссылка на ресурсы экрана, на котором рисуется анимация.
     */
    private Resources mResources;

    /**
     * Начальная точка анимации по X (пиксели).
     */
    private int mStartX;

    /**
     * Начальная точка анимации по Y (пиксели).
     */
    private int mStartY;

    /**
     * Конечная точка анимации по X (пиксели).
     */
    private int mEndX;

    /**
     * Конечная точка анимации по Y (пиксели).
     */
    private int mEndY;

    /**
     * Трактовка начальной точки по X.
     */
    private POSITION_TYPE mStartXType;

    /**
     * Трактовка начальной точки по Y.
     */
    private POSITION_TYPE mStartYType;

    /**
     * Трактовка конечной точки по X.
     */
    private POSITION_TYPE mEndXType;

    /**
     * Трактовка конечной точки по Y.
     */
    private POSITION_TYPE mEndYType;

    /**
     * Начальная позиция (абсолютные пиксели).
     */
    @NonNull
    private Point mStartPosition = new Point();

    /**
     * Конечная позиция (абсолютные пиксели).
     */
    @NonNull
    private Point mEndPosition = new Point();

    /**
     * Текущая позиция (абсолютные пиксели).
     */
    @NonNull
    private Point mCurrentPosition = new Point();

    /**
     * Скорость по X (плотно-независимые пиксели).
     */
    private int mVelocityX;

    /**
     * Скорость по Y (плотно-независимые пиксели).
     */
    private int mVelocityY;

    /**
     * Скорость по X в абсолютных пикселях.
     */
    private int mVelocityXPixels;

    /**
     * Скорость по Y в абсолютных пикселях.
     */
    private int mVelocityYPixels;

    /**
     * Критерий ограничения анимации (положение, время или количество итераций).
     */
    private LIMIT_BY mLimitBy;

    /**
     * Прямоугольник, описывающий текущий кадр (абсолютные пиксели).
     */
    @NonNull
    private Rect mFrameRect = new Rect();

    /**
     * Прямоугольник активной зоны (абсолютные пиксели).
     */
    @Nullable
    private Rect mHitRect = null;

    /**
     * Прямоугольник активной зоны (плотно-независимые пиксели).
     */
    @Nullable
    private Rect mClickRect = new Rect();

    /**
     * Прямоугольник активной зоны относительно картинки (абсолютные пиксели).
     */
    @Nullable
    private Rect mHitRectPixels;

    /**
     * Настоящие размеры прямоугольника рисунка в пикселях независимых от плотности.
     */
    @Nullable
    private Rect mBitmapRect;

    /**
     * Настоящие размеры прямоугольника рисунка в пикселях.
     */
    @Nullable
    private Rect mBitmapRectPixels;

    /**
     * Смещение рисунка кадра относительно точки отображения (плотно-независимые пиксели).
     */
    @Nullable
    private Point mFrameOffset = new Point();

    /**
     * Смещение рисунка кадра относительно точки отображения (абсолютные пиксели).
     */
    @Nullable
    private Point mFrameOffsetPixels;

    /**
     * Конструктор использует дефолтные настройки.
     */
    public AnimationComponent() {
        // This sets the frame index to SEQUENCE_NOT_STARTED, so the first getNextFrameIndex yields
        // frame 0.
        reset();
    }

    /**
     * Возвращает анимацию в начало, но сохраняет список рисунков.
     */
    public void reset() {
        // This rewinds time, the frame counter and the position but keeps the pixel values and the
        // end points computed on the first getNext.
        mCurrentPosition.set(mStartPosition.x, mStartPosition.y);
        mTotalFramesShown = 0;
        mCurrentFrameIndex = SEQUENCE_NOT_STARTED;
        mStartTime = 0;
        mElapsedTime = 0;
    }

    /**
     * Вычисляет следующий кадр и возвращает данные Frame, в котором содержатся прямоугольники кадра и
     * клика, задержка и номер кадра. Номер кадра берётся либо из списка int'ов, либо из списка имён файлов.
     *
     * @param textureView Экран, на котором рисуется анимация.
     *
     * @return Null, если экран не задан, не заданы размеры рисунка или анимация закончилась: либо
     * количество повторений, либо длительность, либо позиция. Иначе Frame с прямоугольниками области
     * отображения и активной области.
     */
    @Nullable
    public Frame getNext(@Nullable TextureView textureView) {
        // Without a view, nothing advances and no callback fires.
        if (textureView == null) {
            return null;
        }

        // This setup runs only on the first call that has a bitmap rect, because it is keyed on
        // mResources being null, and reset() does not clear mResources. Velocity, bitmap rect,
        // click rect, frame offset and start/end settings changed after that call are never
        // converted to pixels again.
        if (mResources == null) {
            mResources = textureView.getResources();
            float density = mResources.getDisplayMetrics().density;
            if (mFrameOffset == null) {
                mFrameOffsetPixels = new Point();
            } else {
                // This converts dp to px with rounding, for example 7 dp at density 1.5 gives 10.5
                // + 0.5 = 11 px. For negative values the cast truncates toward zero, so -7 dp
                // gives -10 px.
                mFrameOffsetPixels = new Point((int)(mFrameOffset.x * density + 0.5f), (int)(mFrameOffset.y * density + 0.5f));
            }
            if (mBitmapRect == null) {
                // Cleared again, so the setup reruns once setBitmapRect has been called.
                mResources = null;
                return null;
            }
            mBitmapRectPixels = new Rect((int)(mBitmapRect.left * density + 0.5f), (int)(mBitmapRect.top * density + 0.5f),
                    (int)(mBitmapRect.right * density + 0.5f), (int)(mBitmapRect.bottom * density + 0.5f));
            mVelocityXPixels = (int)(mVelocityX * density + 0.5f);
            mVelocityYPixels = (int)(mVelocityY * density + 0.5f);
            // A null click rect leaves mHitRect null, and the frame then carries no click rect. An
            // empty click rect means the hit area follows the whole frame rect; see
            // computeHitRect.
            if (mClickRect == null) {
                mHitRectPixels = null;
                mHitRect = null;
            } else {
                if (mClickRect.isEmpty()) {
                    mHitRectPixels = new Rect();
                    mHitRect = new Rect();
                } else {
                    mHitRectPixels = new Rect((int)(mClickRect.left * density + 0.5f), (int)(mClickRect.top * density + 0.5f),
                            (int)(mClickRect.right * density + 0.5f), (int)(mClickRect.bottom * density + 0.5f));
                    mHitRect = new Rect();
                }
            }

            // This must come after mBitmapRectPixels is built, because the edge and centre
            // placements subtract the sprite size in pixels.
            adjustPositions(textureView);
        }

        long curTime = System.currentTimeMillis();
        // A zero mStartTime marks the start of a run. The first frame after construction or
        // reset() starts from the start point and fires onSequenceStart once.
        if (mStartTime == 0) {
            mStartTime = curTime;
            mCurrentPosition.set(mStartPosition.x, mStartPosition.y);

            Callbacks callbacks = getCallbacks();
            if (callbacks != null) {
                callbacks.onSequenceStart();
            }
        }

        mElapsedTime = curTime - mStartTime;

        Frame frame = null;
        // The end test runs before the position is advanced. With the POSITION limit, the frame
        // that lands exactly on the end point is still returned, and the next call returns null.
        // Once the index is SEQUENCE_ENDED, every further call until reset() ends here again and
        // calls onSequenceEnd again.
        if (isSequenceEnded()) {
            mCurrentFrameIndex = SEQUENCE_ENDED;
            Callbacks callbacks = getCallbacks();
            if (callbacks != null) {
                callbacks.onSequenceEnd();
            }
        } else {
            // The frame index advances by one per call, whatever time has passed. The caller is
            // expected to wait the returned delay between calls.
            mCurrentFrameIndex = getNextFrameIndex();
            ++mTotalFramesShown;
            computeXY(mCurrentPosition);
            computeFrameRect(mFrameRect);
            computeHitRect(mHitRect);

            frame = new Frame();
            // The int sequence takes precedence when both sequences are present.
            if (mSequence != null) {
                frame.setId(mSequence[mCurrentFrameIndex]);
            } else if (mFileSequence != null) {
                frame.setId(mFileSequence[mCurrentFrameIndex]);
            } else {
                throw new RuntimeException("You must set either int or String sequence!");
            }
            frame.setFrameRect(mFrameRect);
            frame.setClickRect(mHitRect);
            // задержка между кадрами в миллисекундах по заданному FPS
            frame.setDelay(1000 / mFps);
        }

        return frame;
    }

    /**
     * Определяет, надо ли заканчивать анимацию.
     *
     * @return true, если анимация закончилась.
     */
    private boolean isSequenceEnded() {
        if (mCurrentFrameIndex == SEQUENCE_ENDED) {
            return true;
        }

        boolean isFinished = false;
        switch (mLimitBy) {
            case LOOP_COUNT:
                if (mLoopCount != LOOP_INFINITE) {
                    // The animation stops after exactly loopCount full passes, for example 3 loops
                    // of 12 frames end once 36 frames have been shown. A loop count of 0 ends on
                    // the first call, before any frame is shown, because 0 == 0 * frames.
                    isFinished = (mTotalFramesShown == mLoopCount * getNumFrames());
                }
                break;

            case DURATION:
                if (mDuration != DURATION_INFINITE) {
                    isFinished = (mElapsedTime >= mDuration);
                }
                break;

            case POSITION:
                // точное сравнение текущей позиции с конечной
                isFinished = mCurrentPosition.equals(mEndPosition);
                break;
        }

        return isFinished;
    }

    /**
     * Вычисляет индекс текущего рисунка.
     *
     * @return Индекс рисунка в массиве рисунков.
     */
    private int getNextFrameIndex() {
        // The index wraps around to the first frame: from SEQUENCE_NOT_STARTED (-1) it gives 0,
        // and with 12 frames, 11 gives 0.
        return (mCurrentFrameIndex + 1) % getNumFrames();
    }

    /**
     * Вычисляет текущую позицию спрайта. Перемещение вычисляется в зависимости от условия прекращения
     * анимации.
     *
     * @param target Принимающая позиция (в пикселях).
     */
    private void computeXY(@NonNull Point target) {

        int offsetX = 0;
        int offsetY = 0;
        switch (mLimitBy) {
            case LOOP_COUNT:
                // An endless loop or duration never reaches the end point, so the sprite stays at
                // the start.
                if (mLoopCount != LOOP_INFINITE) {
                    // длительность всех кругов в миллисекундах
                    int loopDuration = mLoopCount * getNumFrames() * (1000 / mFps);
                    float time = mElapsedTime / (float)loopDuration;
                    offsetX = (int)((mEndPosition.x - mStartPosition.x) * time);
                    offsetY = (int)((mEndPosition.y - mStartPosition.y) * time);
                }
                break;

            case DURATION:
                if (mDuration != DURATION_INFINITE) {
                    float time = mElapsedTime / (float)mDuration;
                    offsetX = (int)((mEndPosition.x - mStartPosition.x) * time);
                    offsetY = (int)((mEndPosition.y - mStartPosition.y) * time);
                }
                break;

            case POSITION:
                // скорость задана в пикселях в секунду, переводим её в пиксели за миллисекунду
                offsetX = (int)(mElapsedTime * (mVelocityXPixels / 1000f));
                offsetY = (int)(mElapsedTime * (mVelocityYPixels / 1000f));
                break;
        }

        target.set(mStartPosition.x + offsetX, mStartPosition.y + offsetY);

        // проверяем, не зашли ли за месторасположение конечной точки
        if (mStartPosition.x < mEndPosition.x) {
            if (target.x > mEndPosition.x) {
                target.x = mEndPosition.x;
            }
        } else if (mStartPosition.x > mEndPosition.x) {
            if (target.x < mEndPosition.x) {
                target.x = mEndPosition.x;
            }
        } else {
            target.x = mStartPosition.x;
        }

        if (mStartPosition.y < mEndPosition.y) {
            if (target.y > mEndPosition.y) {
                target.y = mEndPosition.y;
            }
        } else if (mStartPosition.y > mEndPosition.y) {
            if (target.y < mEndPosition.y) {
                target.y = mEndPosition.y;
            }
        } else {
            target.y = mStartPosition.y;
        }
    }

    /**
     * Вычисляет прямоугольник текущего кадра по текущей позиции, размерам рисунка и смещению.
     *
     * @param target Прямоугольник кадра.
     */
    private void computeFrameRect(@NonNull Rect target) {
        if (mBitmapRectPixels == null) {
            throw new RuntimeException();
        }
        if (mFrameOffsetPixels == null) {
            throw new RuntimeException();
        }
        // Only the width and height of the bitmap rect are used here; its left and top do not move
        // the frame.
        target.set(mCurrentPosition.x, mCurrentPosition.y,
                mCurrentPosition.x + mBitmapRectPixels.width(), mCurrentPosition.y + mBitmapRectPixels.height());
        target.offset(mFrameOffsetPixels.x, mFrameOffsetPixels.y);
    }

    /**
     * Вычисляет размеры прямоугольника для проверки click. Если прямоугольник нулевой (isEmpty),
     * то возвращается размер самой картинки, иначе возвращается размер, указанный для Hit-прямоугольника.
     *
     * @param target Hit-прямоугольник.
     */
    private void computeHitRect(@NonNull Rect target) {
        // When mHitRectPixels is null, target is mHitRect, which is also null, and it is left
        // untouched. An empty hit rect copies mFrameRect, so computeFrameRect must run first.
        // Otherwise the hit rect is relative to the image origin and is moved by the same position
        // and offset as the frame.
        if (mHitRectPixels != null) {
            if (mHitRectPixels.isEmpty()) {
                target.set(mFrameRect);
            } else {
                if (mFrameOffsetPixels == null) {
                    throw new RuntimeException();
                }
                target.set(mHitRectPixels);
                target.offset(mCurrentPosition.x, mCurrentPosition.y);
                target.offset(mFrameOffsetPixels.x, mFrameOffsetPixels.y);
            }
        }
    }

    /**
     * Корректируем точки отрисовки анимации на основании их расположений, указанных в режимах, таких
     * как CENTER или LEFT_OUTSIDE.
     *
     * @param textureView Экран, на котором отображается анимация.
     */
    private void adjustPositions(@NonNull TextureView textureView) {
        int screenRight = textureView.getWidth();
        int screenBottom = textureView.getHeight();

        View iconView = getRefView();
        Rect refRect = new Rect();
        // If the reference view has been collected or was never set, VIEW placement keeps the
        // coordinates passed to the setters.
        if (iconView != null) {
            iconView.getGlobalVisibleRect(refRect);
        }

        if (mBitmapRectPixels == null) {
            throw new RuntimeException();
        }

        // POSITION keeps the explicit coordinate from setStartX. The X switch has no TOP or BOTTOM
        // cases, so those types also keep the explicit value. A null type makes the switch throw
        // NullPointerException.
        switch (mStartXType) {
            case LEFT_OUTSIDE:
                mStartX = -mBitmapRectPixels.width();
                break;
            case LEFT_INSIDE:
                // прижимаем к левому краю
                mStartX = 0;
                break;
            case RIGHT_OUTSIDE:
                // чтобы рисунок появился за правой стороной экрана
                mStartX = screenRight;
                break;
            case RIGHT_INSIDE:
                // прижимаем спрайт к правому краю: вычитаем его ширину из координаты правого края
                mStartX = screenRight - mBitmapRectPixels.width();
                break;
            case CENTER:
                // For example, a view 1080 px wide and a sprite 200 px wide give 540 - 100 = 440.
                mStartX = screenRight / 2 - mBitmapRectPixels.width() / 2;
                break;
            case VIEW:
                if (iconView != null) {
                    mStartX = refRect.centerX() - mBitmapRectPixels.width() / 2;
                }
                break;
            case POSITION:
                break;
        }

        // The Y switches ignore the LEFT and RIGHT types, which keep the explicit coordinate.
        switch (mStartYType) {
            case CENTER:
                mStartY = screenBottom / 2 - mBitmapRectPixels.height() / 2;
                break;
            case VIEW:
                if (iconView != null) {
                    mStartY = refRect.centerY() - mBitmapRectPixels.height() / 2;
                }
                break;
            case TOP_OUTSIDE:
                mStartY = -mBitmapRectPixels.height();
                break;
            case TOP_INSIDE:
                mStartY = 0;
                break;
            case BOTTOM_OUTSIDE:
                mStartY = screenBottom;
                break;
            case BOTTOM_INSIDE:
                mStartY = screenBottom - mBitmapRectPixels.height();
                break;
            case POSITION:
                break;
        }

        switch (mEndXType) {
            case LEFT_OUTSIDE:
                mEndX = -mBitmapRectPixels.width();
                break;
            case LEFT_INSIDE:
                // прижимаем к левому краю
                mEndX = 0;
                break;
            case RIGHT_OUTSIDE:
                // чтобы рисунок ушёл за правую сторону экрана
                mEndX = screenRight;
                break;
            case RIGHT_INSIDE:
                // прижимаем спрайт к правому краю: вычитаем его ширину из координаты правого края
                mEndX = screenRight - mBitmapRectPixels.width();
                break;
            case CENTER:
                mEndX = screenRight / 2 - mBitmapRectPixels.width() / 2;
                break;
            case VIEW:
                if (iconView != null) {
                    mEndX = refRect.centerX() - mBitmapRectPixels.width() / 2;
                }
                break;
            case POSITION:
                break;
        }

        switch (mEndYType) {
            case CENTER:
                mEndY = screenBottom / 2 - mBitmapRectPixels.height() / 2;
                break;
            case VIEW:
                if (iconView != null) {
                    mEndY = refRect.centerY() - mBitmapRectPixels.height() / 2;
                }
                break;
            case TOP_OUTSIDE:
                mEndY = -mBitmapRectPixels.height();
                break;
            case TOP_INSIDE:
                mEndY = 0;
                break;
            case BOTTOM_OUTSIDE:
                mEndY = screenBottom;
                break;
            case BOTTOM_INSIDE:
                mEndY = screenBottom - mBitmapRectPixels.height();
                break;
            case POSITION:
                break;
        }

        if (mStartPosition == null) {
            mStartPosition = new Point(0, 0);
        }
        if (mEndPosition == null) {
            mEndPosition = new Point(0, 0);
        }
        // The absolute start and end points are fixed here once. reset() returns to these points
        // rather than recomputing them.
        mStartPosition.set(mStartX, mStartY);
        mEndPosition.set(mEndX, mEndY);
    }

    /**
     * Возвращает имя подключённого набора рисунков.
     *
     * @return Имя пака.
     */
    @Nullable
    public String getPackName() {
        return mPackName;
    }

    /**
     * Подключает во внутреннюю структуру нужный набор рисунков. В качестве целевого ресурса задаётся
     * строка. Не указание пака ведёт к ошибке в механизме вывода анимации на экран.
     *
     * @param packName Имя пака, совпадающее со значением константы в классе {@link AnimationData}.
     */
    public void setPack(@NonNull String packName) {
        // A String switch on null throws NullPointerException. An unknown name throws before
        // mSequence or mPackName change.
        switch (packName) {
            case AnimationData.PACK_NOLIK_PROMO:
                mSequence = Sequences.NOLIK_PROMO;
                break;

            case AnimationData.PACK_NOLIK_HAMMER:
                mSequence = Sequences.NOLIK_HAMMER;
                break;

            case AnimationData.PACK_NOLIK_SPANNER:
                mSequence = Sequences.NOLIK_SPANNER;
                break;

            case AnimationData.PACK_FIRER_MEASURING:
                mSequence = Sequences.FIRER_MEASURE;
                break;

            case AnimationData.PACK_FIRER_PROMO:
                mSequence = Sequences.FIRER_PROMO;
                break;

            case AnimationData.PACK_FIRER_SHOCK:
                mSequence = Sequences.FIRER_SHOCK;
                break;

            case AnimationData.PACK_MASYA_PROMO:
                mSequence = Sequences.MASYA_PROMO;
                break;

            case AnimationData.PACK_PAPUS_PROMO:
                mSequence = Sequences.PAPUS_PROMO;
                break;

            case AnimationData.PACK_SHPULYA_PROMO:
                mSequence = Sequences.SHPULYA_PROMO;
                break;

            case AnimationData.PACK_SIMKA_PROMO:
                mSequence = Sequences.SIMKA_PROMO;
                break;

            case AnimationData.PACK_SIMKA_CLEANING:
                mSequence = Sequences.SIMKA_CLEAN;
                break;

            case AnimationData.PACK_SIMKA_SOLDERING:
                mSequence = Sequences.SIMKA_SOLDERING;
                break;

            case AnimationData.PACK_VERTA_PROMO:
                mSequence = Sequences.VERTA_PROMO;
                break;

            case AnimationData.PACK_NOLIK_WALK_LTR:
                mSequence = Sequences.NOLIK_WALK_LTR;
                break;

            case AnimationData.PACK_NOLIK_TO_BOLTIK:
                mSequence = Sequences.NOLIK_TO_BOLTIK;
                break;

            case AnimationData.PACK_SIMKA_WALK_LTR:
                mSequence = Sequences.SIMKA_WALK_LTR;
                break;

            case AnimationData.PACK_SIMKA_TO_SHURUP:
                mSequence = Sequences.SIMKA_TO_SHURUP;
                break;

            case AnimationData.PACK_FIRER_BOARD_LTR:
                mSequence = Sequences.FIRER_BOARD_LTR;
                break;

            case AnimationData.PACK_FIRER_BOARD_RTL:
                mSequence = Sequences.FIRER_BOARD_RTL;
                break;

            case AnimationData.PACK_FIRER_AFTER_SHOCK_RTL:
                mSequence = Sequences.FIRER_AFTER_SHOCK_RTL;
                break;

            default:
                throw new RuntimeException("Unknown pack name!");
        }

        // This is set only after a name matched, so getPackName never returns a rejected name.
        mPackName = packName;
    }

    /**
     * Возвращает количество кадров в секунду.
     *
     * @return FPS.
     */
    public int getFps() {
        return mFps;
    }

    /**
     * Устанавливает количество кадров в секунду.
     *
     * @param fps FPS.
     */
    public void setFps(int fps) {
        mFps = fps;
    }

    /**
     * Дефолтное количество кругов анимации == -1 (бесконечность).
     *
     * @return Количество кругов анимации.
     */
    public int getLoopCount() {
        return mLoopCount;
    }

    /**
     * Устанавливает количество повторений анимации.
     *
     * @param loopCount Количество повторений анимации. -1 - бесконечность.
     */
    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
    }

    /**
     * Дефолтная анимация работает бесконечно = -1.
     *
     * @return Продолжительность анимации в мс.
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * Устанавливает продолжительность анимации в миллисекундах.
     *
     * @param duration Продолжительность анимации в миллисекундах. -1 - бесконечность.
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    /**
     * Устанавливает начальную позицию по X.
     *
     * @param startX X стартовых координат.
     */
    public void setStartX(int startX, POSITION_TYPE startXType) {
        mStartX = startX;
        mStartXType = startXType;
    }

    /**
     * Устанавливает начальную позицию по Y.
     *
     * @param startY Y стартовых координат.
     */
    public void setStartY(int startY, POSITION_TYPE startYType) {
        mStartY = startY;
        mStartYType = startYType;
    }

    /**
     * Устанавливает конечную позицию по X.
     *
     * @param endX X конечных координат.
     */
    public void setEndX(int endX, POSITION_TYPE endXType) {
        mEndX = endX;
        mEndXType = endXType;
    }

    /**
     * Устанавливает конечную позицию по Y.
     *
     * @param endY Y конечных координат.
     */
    public void setEndY(int endY, POSITION_TYPE endYType) {
        mEndY = endY;
        mEndYType = endYType;
    }

    /**
     * Устанавливает скорость по двум осям.
     *
     * @param velocityX Скорость по X.
     * @param velocityY Скорость по Y.
     */
    public void setVelocity(int velocityX, int velocityY) {
        mVelocityX = velocityX;
        mVelocityY = velocityY;
    }

    /**
     * Возвращает массив скоростей движения по осям.
     *
     * @return Массив осей скорости, [0] - X, [1] - Y.
     */
    @NonNull
    public int[] getVelocity() {
        // This returns a new array in dp, so changing it does not affect the component.
        return new int[] {
            mVelocityX,
            mVelocityY
        };
    }

    /**
     * Устанавливает координаты в плотно-независимых пикселях относительно картинки. По умолчанию это
     * вся картинка.
     *
     * @param rectDP Прямоугольник для проверки нажатия в плотно-независимых пикселях.
     */
    public void setClickRect(@Nullable Rect rectDP) {
        // This takes effect only if called before the first getNext that has a bitmap rect. Null
        // means no click area, and an empty rect means the whole frame.
        mClickRect = rectDP;
    }

    /**
     * Устанавливает сдвиг картинки относительно точки рендеринга.
     *
     * @param frameOffsetDP Сдвиг в плотно-независимых пикселях.
     */
    public void setFrameOffset(@Nullable Point frameOffsetDP) {
        mFrameOffset = frameOffsetDP;
    }

    /**
     * Коллбэки для клиента, заинтересованного в отлавливании моментов начала и конца отрисовки всей
     * последовательности.
     *
     * @return Коллбэки.
     */
    @Nullable
    public Callbacks getCallbacks() {
        return mCallbacks;
    }

    /**
     * Коллбэки для клиента, заинтересованного в отлавливании моментов начала и конца отрисовки всей
     * последовательности.
     *
     * @param callbacks Коллбэки. Null, если их не обрабатываем.
     */
    public void setCallbacks(@Nullable Callbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Установка признака, по которому анимация останавливается.
     *
     * @param limitBy Признак ограничения.
     */
    public void setLimit(LIMIT_BY limitBy) {
        mLimitBy = limitBy;
    }

    /**
     * Возвращает размеры рисунка в dp.
     *
     * @return Размеры рисунка в dp.
     */
    @Nullable
    public Rect getBitmapRect() {
        return mBitmapRect;
    }

    /**
     * Устанавливает размеры рисунка.
     *
     * @param rect Размеры в плотно-независимых пикселях для установки. Принимает null.
     */
    public void setBitmapRect(@Nullable Rect rect) {
        // This is required before the first getNext, which otherwise returns null on that call.
        mBitmapRect = rect;
    }

    /**
     * Высчитывает количество кадров. Может быть либо количество int'ов, либо количество файлов.
     *
     * @return Количество кадров в последовательности.
     */
    private int getNumFrames() {
        // The file sequence is read only when no int sequence is set.
        return (mSequence != null) ? mSequence.length : mFileSequence.length;
    }

    /**
     * Возвращает View, относительно которой позиционируется анимация в режиме VIEW.
     *
     * @return View или null.
     */
    @Nullable
    public View getRefView() {
        return (mIconRef != null) ? mIconRef.get() : null;
    }

    /**
     * Устанавливает View, относительно которой позиционируется анимация в режиме VIEW.
     *
     * @param refView View или null.
     */
    public void setRefView(@Nullable View refView) {
        // A weak reference is used so that this component does not keep the view alive.
        mIconRef = (refView != null) ? new WeakReference<>(refView) : null;
    }

    /**
     * Both methods are called on the thread that calls getNext. onSequenceEnd repeats on each call
     * after the end until reset().
     */
    public interface Callbacks {
        void onSequenceStart();
        void onSequenceEnd();
    }
}

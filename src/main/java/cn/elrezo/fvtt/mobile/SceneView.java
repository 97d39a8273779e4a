/*
 * Renders a tabletop scene as an Android view and turns touches into selection, panning, pinch
 * zoom and dragging of owned tokens. computeTransform maps scene units to screen pixels from the
 * view size, the zoom in scale and the pan in offsetX and offsetY. onDraw and onTouchEvent each
 * rebuild that mapping, so what is drawn and what is hit-tested agree. ACTION_DOWN picks a token
 * or starts panning, ACTION_MOVE updates the snapped preview position or the offset, and ACTION_UP
 * reports a changed position as a token.move JSON command. onDraw reads the same drag fields to
 * paint the preview.
 */
package cn.elrezo.fvtt.mobile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import callbacks.SceneMoveCallback;

import app.controls2.MobileToken;
import app.controls2.Scene;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import dataclass.DataClassSupport;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class SceneView extends View {
    /**
     * Set on ACTION_DOWN when the touch hit no owned token; only then do later moves pan the view.
     */
    public boolean isPanning;
    /**
     * Owned token taken on ACTION_DOWN. Its entry in scene.tokens is left as is: drawToken hides
     * it, and the preview at tokenX and tokenY shows instead until release.
     */
    public MobileToken draggedToken;
    /**
     * Preview position in scene units, snapped to the grid on each move. On release it is compared
     * with the token's own position to decide whether a move is reported.
     */
    public float tokenX;
    public float tokenY;
    /**
     * Scene-unit distance from the token's top-left corner to the finger at ACTION_DOWN. Each move
     * subtracts it, so the token keeps its grip point instead of jumping to the finger.
     */
    public float grabOffsetX;
    public float grabOffsetY;
    /**
     * Pan in screen pixels, added after centring in computeTransform. Both panning and the pinch
     * focus correction change it.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Last pointer position seen. Panning resets it on every move, so each step adds only the
     * change since the previous event.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * User zoom, multiplied by the fit-to-view factor. onScale keeps it between 1 and 6, so the
     * scene is never drawn smaller than its fitted size.
     */
    public float scale;
    /**
     * Id of the last tapped token, or null after a tap on empty space; that token gets the yellow
     * ring.
     */
    public String selectedId;
    public Bitmap backgroundBitmap;
    public MoveListener moveListener;
    public Function1<? super MobileToken, Unit> selectionListener;
    public Scene scene;
    public final Paint bitmapPaint;
    /**
     * Token images keyed by token id; a token without an entry is drawn as a filled oval.
     */
    public Map<String, Bitmap> tokenBitmaps;
    /**
     * Ids of tokens drawn with a red ring, read on every draw.
     */
    public Set<String> targets;
    public final Paint borderPaint;
    public final Paint dragPaint;
    public final Paint gridPaint;
    public final Paint selectedPaint;
    public final Paint targetPaint;
    public final Paint tokenPaint;
    public final ScaleGestureDetector scaleDetector;

    /**
     * Marker type with no methods; onTouchEvent casts the listener to SceneMoveCallback to reach
     * the activity that sends the move.
     */
    public interface MoveListener {}

    /**
     * Placement of the scene on screen: left and top are the pixel position of the scene origin,
     * and scale is pixels per scene unit after fit and zoom.
     */
    public static final class Transform {
        public final float left;
        public final float top;
        public final float scale;

        public Transform(float left, float top, float scale) {
            this.left = left;
            this.top = top;
            this.scale = scale;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Transform)) {
                return false;
            }
            Transform transform = (Transform) obj;
            // Float.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, unlike ==.
            return Float.compare(this.left, transform.left) == 0 && Float.compare(this.top, transform.top) == 0 && Float.compare(this.scale, transform.scale) == 0;
        }

        public final int hashCode() {
            return Float.hashCode(this.scale) + DataClassSupport.mixFloat(Float.hashCode(this.left) * 31, 31, this.top);
        }

        public final String toString() {
            return "Transform(left=" + this.left + ", top=" + this.top + ", scale=" + this.scale + ")";
        }
    }

    public SceneView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Flags 3 combine anti-aliasing and bitmap filtering, so scaled images are smoothed.
        this.bitmapPaint = new Paint(3);
        Paint grid = new Paint(1);
        grid.setColor(Color.argb(45, 255, 255, 255));
        grid.setStrokeWidth(1.0f);
        this.gridPaint = grid;
        this.tokenPaint = new Paint(1);
        // Green ring for owned tokens. The selection ring is thicker and yellow, and the target
        // ring is thicker still and red.
        Paint border = new Paint(1);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(4.0f);
        border.setColor(Color.rgb(119, 231, 172));
        this.borderPaint = border;
        Paint selected = new Paint(1);
        selected.setStyle(Paint.Style.STROKE);
        selected.setStrokeWidth(6.0f);
        selected.setColor(Color.rgb(255, 210, 92));
        this.selectedPaint = selected;
        Paint target = new Paint(1);
        target.setStyle(Paint.Style.STROKE);
        target.setStrokeWidth(7.0f);
        target.setColor(Color.rgb(229, 64, 79));
        this.targetPaint = target;
        Paint drag = new Paint(1);
        drag.setStyle(Paint.Style.STROKE);
        drag.setStrokeWidth(5.0f);
        drag.setColor(Color.rgb(255, 210, 92));
        this.dragPaint = drag;
        this.tokenBitmaps = MapsKt.emptyMap();
        this.targets = SetsKt.emptySet();
        // 1 means the scene exactly fits the view.
        this.scale = 1.0f;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public final boolean onScale(ScaleGestureDetector detector) {
                Intrinsics.checkNotNullParameter(detector, "detector");
                SceneView view = SceneView.this;
                float previousScale = view.scale;
                // The scale is clamped first and the ratio is then taken from the change actually
                // applied. At scale 5.5 a factor of 1.2 asks for 6.6, is held to 6, and the ratio
                // is 6/5.5, about 1.09. At either limit the ratio is 1 and the offsets stay put.
                view.scale = RangesKt.coerceIn(detector.getScaleFactor() * previousScale, 1.0f, 6.0f);
                float ratio = view.scale / previousScale;
                // Keeps the scene point under the pinch focus fixed on screen. The focus is taken
                // from the scene's centred origin (computeTransform's left less offsetX, and top
                // less offsetY). Example: focus 500, centring 0, offset 100, ratio 2 gives offset
                // 500 - 400 * 2 = -300.
                Transform centred = view.scene != null ? view.computeTransform(view.scene) : new Transform(view.offsetX, view.offsetY, 1.0f);
                // Without a scene, the Transform built from the offsets makes the centring term
                // zero. The centring part of computeTransform depends only on the fit factor, so
                // rebuilding it after scale changed still gives the right origin.
                float focusX = detector.getFocusX() - (centred.left - view.offsetX);
                float focusY = detector.getFocusY() - (centred.top - view.offsetY);
                view.offsetX = focusX - ((focusX - view.offsetX) * ratio);
                view.offsetY = focusY - ((focusY - view.offsetY) * ratio);
                view.invalidate();
                return true;
            }
        });
    }

    /**
     * Maps a token's scene rectangle to screen pixels, each edge as its coordinate times scale
     * plus left or top. Example: x 100, width 50, scale 2 and left 10 give screen left 210 and
     * right 310. The touch hit test uses this same box, so the oval's corners count as hits too.
     */
    public static RectF tokenBounds(MobileToken mobileToken, Transform transform) {
        float scale = transform.scale;
        float left = transform.left;
        float top = transform.top;
        return new RectF(mobileToken.x * scale + left, mobileToken.y * scale + top, (mobileToken.x + mobileToken.width) * scale + left, (mobileToken.y + mobileToken.height) * scale + top);
    }

    /**
     * Draws one token as an image or a flat-colour oval, then the ownership, target and selection
     * rings in that order, so selection lands on top. With preview false the dragged token is
     * skipped, so during a drag it shows only at its preview spot. The preview is drawn at alpha
     * 180 and always gets the selection ring.
     */
    public final void drawToken(Canvas canvas, MobileToken mobileToken, Transform transform, boolean preview) {
        int green;
        MobileToken dragged = this.draggedToken;
        if (Intrinsics.areEqual(dragged != null ? dragged.id : null, mobileToken.id) && !preview) {
            return;
        }
        RectF bounds = tokenBounds(mobileToken, transform);
        Paint paint = this.tokenPaint;
        // tokenPaint is shared by all tokens, so its alpha is set on every call; the flat-colour
        // branch then sets the whole colour, alpha included.
        paint.setAlpha(preview ? 180 : 255);
        Bitmap bitmap = this.tokenBitmaps.get(mobileToken.id);
        boolean owned = mobileToken.owned;
        if (bitmap != null) {
            Path path = new Path();
            path.addOval(bounds, Path.Direction.CW);
            // save and restore fence the oval clip so it does not cut off later tokens or rings.
            canvas.save();
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, null, bounds, paint);
            canvas.restore();
        } else {
            // Without an image, owned tokens get a greener fill than the others.
            if (owned) {
                green = 109;
            } else {
                green = 69;
            }
            paint.setColor(Color.argb(preview ? 180 : 255, owned ? 65 : 99, green, owned ? 96 : 83));
            canvas.drawOval(bounds, paint);
        }
        if (owned) {
            canvas.drawOval(bounds, this.borderPaint);
        }
        if (this.targets.contains(mobileToken.id)) {
            RectF rectF = new RectF(bounds);
            // A negative inset grows the box 5 pixels each way, so the red ring sits just outside
            // the token's edge.
            rectF.inset(-5.0f, -5.0f);
            canvas.drawOval(rectF, this.targetPaint);
        }
        if (Intrinsics.areEqual(this.selectedId, mobileToken.id) || preview) {
            canvas.drawOval(bounds, this.selectedPaint);
        }
    }

    /**
     * Fits the whole scene in the view. fit is the smaller of the width and height ratios, the
     * spare space is split evenly on both sides, and the pan offset is added. Example: a 1000 by
     * 800 view and a 2000 by 1000 scene give ratios 0.5 and 0.8, so fit is 0.5. The scene fills
     * 1000 by 500, and top is (800 - 500) / 2 = 150 plus offsetY. The returned scale carries the
     * zoom, but centring uses fit alone.
     */
    public final Transform computeTransform(Scene scene) {
        float fit;
        float widthRatio = getWidth() / scene.width;
        float heightRatio = getHeight() / scene.height;
        Float fitScale = Math.min(widthRatio, heightRatio);
        float floatValue = fitScale.floatValue();
        // A view not yet laid out gives 0, and a zero-size scene gives infinity or NaN; any such
        // fit falls back to 1.
        if (Float.isInfinite(floatValue) || Float.isNaN(floatValue) || !(floatValue > 0.0f)) {
            fitScale = null;
        }
        if (fitScale != null) {
            fit = fitScale.floatValue();
        } else {
            fit = 1.0f;
        }
        float scaled = this.scale * fit;
        return new Transform(((getWidth() - (scene.width * fit)) / 2.0f) + this.offsetX, ((getHeight() - (scene.height * fit)) / 2.0f) + this.offsetY, scaled);
    }

    public final MoveListener getMoveListener() {
        return this.moveListener;
    }

    public final Function1<MobileToken, Unit> getSelectionListener() {
        return (Function1<MobileToken, Unit>) this.selectionListener;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Scene scene = this.scene;
        if (scene == null) {
            return;
        }
        String backgroundColor = scene.backgroundColor;
        int rgb = Color.rgb(28, 28, 34);
        Object parsed;
        // Any failure to parse the scene's colour string falls back to dark grey 28, 28, 34
        // instead of stopping the draw.
        try {
            parsed = Integer.valueOf(Color.parseColor(backgroundColor));
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        Integer fallback = rgb;
        canvas.drawColor(((Number) (parsed instanceof Result.Failure ? fallback : parsed)).intValue());
        Transform transform = computeTransform(scene);
        float sceneWidth = scene.width;
        float scale = transform.scale;
        float scaledWidth = sceneWidth * scale;
        float left = transform.left;
        float scaledHeight = scene.height * scale;
        float top = transform.top;
        RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
        // The background image is stretched to exactly the scaled scene rectangle.
        Bitmap bitmap = this.backgroundBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rectF, this.bitmapPaint);
        }
        float gridSize = scene.gridSize;
        // The grid is skipped when its cells would be drawn smaller than 28 pixels.
        if (!(gridSize * scale < 28.0f)) {
            // Lines run from 0 to the scene edge inclusive, one every gridSize scene units. A
            // gridSize of zero or below never gets here, since its product with scale is under 28,
            // so the loops always advance. Example: gridSize 100 at scale 0.25 is 25 pixels and
            // draws no grid; at scale 0.5 it is 50 and draws.
            float gridY = 0.0f;
            float gridX = 0.0f;
            while (gridX <= scene.width) {
                float lineX = (gridX * scale) + left;
                canvas.drawLine(lineX, top, lineX, scaledHeight + top, this.gridPaint);
                gridX += gridSize;
            }
            while (gridY <= scene.height) {
                float lineY = (gridY * scale) + top;
                canvas.drawLine(left, lineY, scaledWidth + left, lineY, this.gridPaint);
                gridY += gridSize;
            }
        }
        // List order is paint order, with later tokens on top; the touch hit test walks the list
        // backwards to match.
        Iterator<MobileToken> it = scene.tokens.iterator();
        while (it.hasNext()) {
            drawToken(canvas, it.next(), transform, false);
        }
        MobileToken mobileToken = this.draggedToken;
        if (mobileToken != null) {
            // The line joins the centre of the token's stored position to the centre of the
            // preview, both mapped with the same transform.
            canvas.drawLine(((mobileToken.width / 2.0f) + mobileToken.x) * scale + left, ((mobileToken.height / 2.0f) + mobileToken.y) * scale + top, ((mobileToken.width / 2.0f) + this.tokenX) * scale + left, ((mobileToken.height / 2.0f) + this.tokenY) * scale + top, this.dragPaint);
            // The copy differs only in x and y. It keeps the id, so the target and selection
            // checks still match, and preview true lets it past the dragged-token skip.
            drawToken(canvas, new MobileToken(mobileToken.id, mobileToken.name, mobileToken.actorId, mobileToken.actorName, mobileToken.image, this.tokenX, this.tokenY, mobileToken.width, mobileToken.height, mobileToken.rotation, mobileToken.owned, mobileToken.hidden, mobileToken.hp, mobileToken.hpMax, mobileToken.effects, mobileToken.actions), transform, true);
        }
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The pinch detector sees every event first, even when there is no scene.
        this.scaleDetector.onTouchEvent(event);
        Scene scene = this.scene;
        if (scene == null) {
            // Returning false without a scene leaves the gesture to other views.
            return false;
        }
        Transform transform = computeTransform(scene);
        int actionMasked = event.getActionMasked();
        float top = transform.top;
        float scale = transform.scale;
        float left = transform.left;
        // Action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel and 5 a further
        // pointer down. Any other action returns true and changes nothing.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        if (actionMasked != 5) {
                            return true;
                        }
                        // A second finger ends any drag or pan without sending a move, so a pinch
                        // cannot carry a token along.
                        this.draggedToken = null;
                        this.isPanning = false;
                        invalidate();
                        return true;
                    }
                    this.draggedToken = null;
                    this.isPanning = false;
                    invalidate();
                    return true;
                }
                // Moves during a pinch are left to the detector, so panning and dragging do not
                // fight the zoom.
                if (this.scaleDetector.isInProgress()) {
                    return true;
                }
                MobileToken dragged = this.draggedToken;
                if (dragged != null) {
                    float x = event.getX();
                    float y = event.getY();
                    // Inverse of tokenBounds: screen pixels to scene units.
                    Float sceneX = Float.valueOf((x - left) / scale);
                    Float sceneY = Float.valueOf((y - top) / scale);
                    float targetX = sceneX.floatValue() - this.grabOffsetX;
                    float targetY = sceneY.floatValue() - this.grabOffsetY;
                    float gridSize = scene.gridSize;
                    // Snap the dragged token to the nearest grid cell inside the scene.
                    this.tokenX = RangesKt.coerceIn(((float) Math.floor(((targetX + (gridSize / 2.0f)) / gridSize))) * gridSize, 0.0f, Math.max(0.0f, scene.width - dragged.width));
                    // Snapping rounds to the nearest multiple. With gridSize 100, targetX 149
                    // gives floor(1.99) times 100 = 100, while 151 gives 200. The clamp keeps the
                    // token inside the scene. For a token wider than the scene the limit is
                    // negative, and max lifts it to 0, so the token is pinned at 0.
                    this.tokenY = RangesKt.coerceIn(gridSize * ((float) Math.floor(((targetY + (gridSize / 2.0f)) / gridSize))), 0.0f, Math.max(0.0f, scene.height - dragged.height));
                    invalidate();
                    return true;
                }
                if (!this.isPanning) {
                    return true;
                }
                // Adds the movement since the last event, then stores this position as the new
                // base. Example: a base of 200 and a finger at 230 move the offset by 30, and the
                // next event measures from 230.
                this.offsetX = (event.getX() - this.touchDownX) + this.offsetX;
                this.offsetY = (event.getY() - this.touchDownY) + this.offsetY;
                this.touchDownX = event.getX();
                this.touchDownY = event.getY();
                invalidate();
                return true;
            }
            MobileToken dragged = this.draggedToken;
            if (dragged != null) {
                float newX = this.tokenX;
                // A release whose snapped position equals the stored one, such as a plain tap,
                // sends nothing.
                if (newX != dragged.x || this.tokenY != dragged.y) {
                    MoveListener moveListener = this.moveListener;
                    if (moveListener != null) {
                        float newY = this.tokenY;
                        try {
                            MainActivity mainActivity = ((SceneMoveCallback) moveListener).owner;
                            JSONObject command = new JSONObject();
                            command.put("type", "token.move");
                            // sceneId comes from the activity's snapshot rather than this view's
                            // scene, and is null when there is no snapshot.
                            MobileSceneSnapshot snapshot = mainActivity.snapshot;
                            Scene snapshotScene;
                            String sceneId;
                            if (snapshot != null && (snapshotScene = snapshot.scene) != null) {
                                sceneId = snapshotScene.id;
                            } else {
                                sceneId = null;
                            }
                            command.put("sceneId", sceneId);
                            command.put("tokenId", dragged.id);
                            // x and y are scene units, already snapped and clamped.
                            command.put("x", newX);
                            command.put("y", newY);
                            mainActivity.sendCommand(command);
                        } catch (Throwable thrown) {
                            // rethrowUnchecked never returns, and the throw only ends the branch
                            // for Java's flow rules. The caught exception, checked or not, leaves
                            // unchanged.
                            throw rethrowUnchecked(thrown);
                        }
                    }
                }
            }
            // Drag and pan end on every release, whether or not a command went out.
            this.draggedToken = null;
            this.isPanning = false;
            invalidate();
            return true;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // Asks scrolling ancestors not to take over a gesture that starts here.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        this.touchDownX = event.getX();
        this.touchDownY = event.getY();
        List<MobileToken> list = scene.tokens;
        // Hit-test from the topmost (last drawn) token down.
        ListIterator<MobileToken> reversed = list.listIterator(list.size());
        Object found;
        do {
            if (!reversed.hasPrevious()) {
                found = null;
                break;
            }
            found = reversed.previous();
        } while (!tokenBounds((MobileToken) found, transform).contains(event.getX(), event.getY()));
        MobileToken mobileToken = (MobileToken) found;
        // Every tap sets the selection: a tap on empty space clears it and calls the listener with
        // null.
        this.selectedId = mobileToken != null ? mobileToken.id : null;
        Function1<? super MobileToken, Unit> listener = this.selectionListener;
        if (listener != null) {
            listener.invoke(mobileToken);
        }
        // Only owned tokens start a drag, with the preview starting at the token's own position. A
        // tap on another user's token selects it and pans instead.
        if (mobileToken != null && mobileToken.owned) {
            this.draggedToken = mobileToken;
            this.tokenX = mobileToken.x;
            this.tokenY = mobileToken.y;
            float x = event.getX();
            float y = event.getY();
            Float sceneX = Float.valueOf((x - left) / scale);
            Float sceneY = Float.valueOf((y - top) / scale);
            // Example: a finger at scene x 130 on a token at x 100 gives grabOffsetX 30, which is
            // kept for the rest of the drag.
            this.grabOffsetX = sceneX.floatValue() - mobileToken.x;
            this.grabOffsetY = sceneY.floatValue() - mobileToken.y;
        } else {
            this.isPanning = true;
        }
        invalidate();
        return true;
    }

    public final void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public final void setSelectionListener(Function1<? super MobileToken, Unit> listener) {
        this.selectionListener = listener;
    }

    public final void setTargets(Set<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // The given set is kept as is, and invalidate redraws with the new rings.
        this.targets = ids;
        invalidate();
    }

    public final void setTokenBitmaps(Map<String, Bitmap> bitmaps) {
        Intrinsics.checkNotNullParameter(bitmaps, "bitmaps");
        this.tokenBitmaps = bitmaps;
        invalidate();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

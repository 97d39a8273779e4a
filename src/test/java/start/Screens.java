/*
 * Lists an activity's visible UI as indented text on stdout and saves a PNG of it under
 * screenshots. describe walks the Android views and, wherever a ComposeView sits, switches to that
 * view's LayoutNode tree, so both kinds of UI appear in one listing. The screenshot takes two
 * passes: the decor view draws itself, then drawComposeViews paints each shown ComposeView's nodes
 * at its window position. show must run after layout, because the bitmap takes the decor view's
 * laid-out width and height.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the start programs use to show a screen: its visible texts on stdout and a PNG screenshot. */
final class Screens {
    private Screens() {
    }

    static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== " + name + " ==\n");
        describe(root, out, 0);
        System.out.println(out);
        // Bitmap.createBitmap throws for a zero width or height, so a decor view that has not been
        // laid out fails here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        drawComposeViews(root, canvas);
        // The path is relative, so the file lands in a screenshots folder under the working
        // directory, which mkdirs creates if missing.
        File file = new File("screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void describe(View view, StringBuilder out, int depth) {
        // An invisible or gone view is skipped together with all its children, because the
        // recursion below is never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        // EditText is a TextView, so it must be tested first or it would be listed as plain text.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // An empty field is shown by its hint in parentheses. A field with neither text nor
            // hint prints "(null)".
            line = "[field] " + (edit.getText().length() > 0 ? edit.getText() : "(" + edit.getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A TextView with empty text prints nothing here; a clickable one with text is marked
            // as a button.
            line = (view.isClickable() ? "[button] " : "") + ((TextView) view).getText();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            // getSelectedItem gives null when nothing is selected, which prints as "null".
            line = "[choice] " + list.getSelectedItem() + " (" + list.getCount() + " items)";
        } else if (view instanceof ComposeView) {
            // A ComposeView adds no line of its own; its node tree is listed one level deeper.
            describe(((ComposeView) view).getRoot(), out, depth + 1);
        } else if (view instanceof WebView) {
            line = "[web page] " + ((WebView) view).getUrl();
        }
        if (line != null) {
            // Indentation is two spaces per level, capped at 8 levels (16 spaces). Newlines become
            // " / " so that each view stays on one line.
            out.append("  ".repeat(Math.min(depth, 8))).append(line.replace("\n", " / ")).append('\n');
        }
        // An AdapterView's children are its item views, so skipping them keeps it to the single
        // [choice] line.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, depth + 1);
            }
        }
    }

    private static void describe(LayoutNode node, StringBuilder out, int depth) {
        if (node.getText() != null && !node.getText().isEmpty()) {
            // Only nodes with text print a line, and a node with pointer targets is marked
            // [touch].
            String kind = node.getTargets().isEmpty() ? "" : "[touch] ";
            out.append("  ".repeat(Math.min(depth, 8))).append(kind).append(node.getText().replace("\n", " / ")).append('\n');
        }
        for (LayoutNode child : node.getChildren()) {
            // A node with null text does not add a level, so wrappers don't push their text right.
            // A node with empty text does add one, though it prints nothing.
            describe(child, out, node.getText() == null ? depth : depth + 1);
        }
    }

    /**
     * The stand-in ComposeView draws nothing; for the screenshot its node tree is drawn plainly here:
     * touchable boxes outlined, texts written where they are laid out.
     */
    private static void drawComposeViews(View view, Canvas canvas) {
        // isShown also requires every ancestor to be visible, so a ComposeView inside a hidden
        // parent is not drawn.
        if (view instanceof ComposeView && view.isShown()) {
            int[] at = new int[2];
            // Node positions are relative to the ComposeView, so the canvas moves to its window
            // position. save and restore undo the move for the next view.
            view.getLocationInWindow(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            Paint box = new Paint();
            box.setStyle(Paint.Style.STROKE);
            box.setColor(Color.rgb(46, 125, 90));
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.rgb(20, 40, 30));
            // Scaled pixels follow both density and font scale. Under the start programs' mdpi at
            // font scale 1, this is 14 px.
            text.setTextSize(14 * view.getResources().getDisplayMetrics().scaledDensity);
            drawNode(((ComposeView) view).getRoot(), canvas, box, text);
            canvas.restore();
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                drawComposeViews(group.getChildAt(i), canvas);
            }
        }
    }

    private static void drawNode(LayoutNode node, Canvas canvas, Paint box, Paint text) {
        if (!node.getTargets().isEmpty()) {
            // Nodes that accept touches get an outline of their laid-out bounds.
            canvas.drawRect(node.getLeft(), node.getTop(), node.getLeft() + node.getWidth(), node.getTop() + node.getHeight(), box);
        }
        if (node.getText() != null) {
            // drawText takes a baseline. Subtracting the negative ascent moves the text down, so
            // its top lines up with the node's top.
            canvas.drawText(node.getText(), node.getLeft(), node.getTop() - text.ascent(), text);
        }
        // Children are drawn after their parent, so they lie on top. Their positions are not
        // offset by the parent's, so getLeft and getTop are used as ComposeView coordinates.
        for (LayoutNode child : node.getChildren()) {
            drawNode(child, canvas, box, text);
        }
    }
}

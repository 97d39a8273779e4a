package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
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
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("screenshots", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void describe(View view, StringBuilder out, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            line = "[field] " + (edit.getText().length() > 0 ? edit.getText() : "(" + edit.getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = (view.isClickable() ? "[button] " : "") + ((TextView) view).getText();
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            line = "[choice] " + list.getSelectedItem() + " (" + list.getCount() + " items)";
        } else if (view instanceof WebView) {
            line = "[web page] " + ((WebView) view).getUrl();
        }
        if (line != null) {
            out.append("  ".repeat(Math.min(depth, 8))).append(line.replace("\n", " / ")).append('\n');
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, depth + 1);
            }
        }
    }
}

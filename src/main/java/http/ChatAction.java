/*
 * Three actions behind one Function0, chosen by kind. Kind 0 extracts the user part from a Url's
 * string form, and kind 1 sets a Boolean MutableState to true. Any other kind opens the chat
 * dialog: the latest messages from the current snapshot sit in a fixed-height scroll area above a
 * multi-line input. The send button is created without a listener, and the dialog, the input and
 * the activity are handed to DialogShowListener before the dialog is shown.
 */
package http;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.elrezo.fvtt.mobile.MainActivity;
import cn.elrezo.fvtt.mobile.MobileSceneSnapshot;
import format.ChatMessageFormatter;
import kotlin.collections.CollectionsKt;
import app.controls2.DialogShowListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import io.ktor.http.Url;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ChatAction implements Function0 {

    public final int kind;

    public final Object arg;

    public ChatAction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        Object obj = this.arg;
        // Kind 0 returns this null when the Url has no user at all.
        String str2 = null;
        switch (this.kind) {
            case 0: {
                Url parsedUrl = (Url) obj;
                String str3 = parsedUrl.getUser();
                if (str3 != null) {
                    // An empty user returns "" without scanning the Url text.
                    if (str3.length() == 0) {
                        str2 = "";
                    } else {
                        int length = parsedUrl.getProtocol().getName().length() + 3;
                        String str4 = parsedUrl.toString();
                        str2 = str4.substring(length, StringsKt.indexOfAny(str4, new char[]{':', '@'}, length, false));
                    }
                }
                return str2;
            }
            case 1:
                ((MutableState) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default: {
                MainActivity mainActivity = (MainActivity) obj;
                MobileSceneSnapshot mobileSceneSnapshot = mainActivity.snapshot;
                if (mobileSceneSnapshot == null) {
                    // Without a snapshot there are no messages to show, so only a toast appears.
                    mainActivity.showToast("聊天仍在同步");
                } else {
                    LinearLayout linearLayout = new LinearLayout(mainActivity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    // dp converts the sizes to pixels; the bottom padding is zero.
                    linearLayout.setPadding(mainActivity.dp(18), mainActivity.dp(8), mainActivity.dp(18), 0);
                    TextView textView = new TextView(mainActivity);
                    textView.setTextSize(14.0f);
                    textView.setTextColor(MainActivity.TEXT_COLOR);
                    // Show only the last 15 messages
                    List messages = mobileSceneSnapshot.messages;
                    int size = messages.size();
                    List lastMessages;
                    // Lists of 15 messages or fewer are copied whole.
                    if (15 >= size) {
                        lastMessages = CollectionsKt.toList(messages);
                    } else {
                        ArrayList tail = new ArrayList<>(15);
                        // RandomAccess lists are read by index. Other lists are walked with a
                        // listIterator that starts at size - 15, so 20 messages keep indices 5
                        // through 19.
                        if (messages instanceof RandomAccess) {
                            for (int index = size - 15; index < size; index++) {
                                tail.add(messages.get(index));
                            }
                        } else {
                            Iterator iterator = messages.listIterator(size - 15);
                            while (iterator.hasNext()) {
                                tail.add(iterator.next());
                            }
                        }
                        lastMessages = tail;
                    }
                    // Messages are separated by a blank line, and each one is rendered by
                    // ChatMessageFormatter, which gets the activity.
                    String joined = CollectionsKt.joinToString(lastMessages, "\n\n", "", "", -1, "...", new ChatMessageFormatter(mainActivity));
                    // A blank joined text, including the case of no messages, is replaced by a
                    // placeholder line.
                    textView.setText(StringsKt.isBlank(joined) ? "还没有聊天消息" : joined);
                    ScrollView scrollView = new ScrollView(mainActivity);
                    scrollView.addView(textView, MainActivity.scrollChildParams());
                    // Full width. The fixed 300 dp height makes long chats scroll
                    // inside the dialog.
                    linearLayout.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mainActivity.dp(300)));
                    EditText input = new EditText(mainActivity);
                    input.setHint("发送到 FVTT 聊天");
                    input.setSingleLine(false);
                    input.setMaxLines(4);
                    linearLayout.addView(input, mainActivity.topMarginParams(12));
                    // create() is used instead of show() so that the show listener can be attached
                    // first; the send button has no click listener here.
                    AlertDialog create = new AlertDialog.Builder(mainActivity).setTitle("聊天").setView(linearLayout).setNegativeButton("关闭", null).setPositiveButton("发送", null).create();
                    // Must be set before show() so that it runs when the dialog appears.
                    create.setOnShowListener(new DialogShowListener(create, input, mainActivity));
                    create.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

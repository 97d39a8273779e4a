/*
 * Turns one chat message into a single line. The flavor and the content each pass through
 * MainActivity.htmlToPreview, and the flavor is joined to the author only when its preview is not
 * blank.
 */
package format;

import app.controls2.ChatMessage;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * joinToString transform of the chat dialog: one message as "author · flavor：text", with the
 * HTML of Foundry's flavor and content reduced to plain text. Blank flavor is left out.
 */
public final class ChatMessageFormatter implements Function1 {
    public final MainActivity activity;

    public ChatMessageFormatter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ChatMessage message = (ChatMessage) value;
        String flavor = MainActivity.htmlToPreview(message.flavor);
        // isBlank also drops flavor that is only whitespace after conversion. Author A with flavor
        // B gives "A · B", then a full-width colon, then the content.
        String author = StringsKt.isBlank(flavor) ? message.author : message.author + " · " + flavor;
        return author + "：" + MainActivity.htmlToPreview(message.content);
    }
}

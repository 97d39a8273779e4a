package format;

import app.controls2.ChatMessage;

import cn.elrezo.fvtt.mobile.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * joinToString transform of the chat dialog (kind 1): one message as "author · flavor：text", with the
 * HTML of Foundry's flavor and content reduced to plain text. Blank flavor is left out.
 */
public final class ChatMessageFormatter implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ChatMessageFormatter(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        ChatMessage message = (ChatMessage) value;
        String flavor = MainActivity.htmlToPreview(message.flavor);
        String author = StringsKt.isBlank(flavor) ? message.author : message.author + " · " + flavor;
        return author + "：" + MainActivity.htmlToPreview(message.content);
    }
}

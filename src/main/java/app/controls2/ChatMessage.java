/*
 * Immutable chat entry made of id, author, content and flavor, with value equality over all four
 * fields. hashCode chains id, author and content through DataClassSupport, then adds the flavor
 * hash without mixing it. Because id and flavor call hashCode() directly, both must be non-null.
 */
package app.controls2;

import dataclass.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    public final String author;
    public final String content;
    public final String flavor;
    public final String id;

    public ChatMessage(String id, String author, String content, String flavor) {
        this.id = id;
        this.author = author;
        this.content = content;
        this.flavor = flavor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        return Intrinsics.areEqual(this.id, chatMessage.id) && Intrinsics.areEqual(this.author, chatMessage.author) && Intrinsics.areEqual(this.content, chatMessage.content) && Intrinsics.areEqual(this.flavor, chatMessage.flavor);
    }

    public final int hashCode() {
        return this.flavor.hashCode() + DataClassSupport.mixString(DataClassSupport.mixString(this.id.hashCode() * 31, 31, this.author), 31, this.content);
    }

    public final String toString() {
        // The string form is labelled MobileChatMessage rather than ChatMessage, so search output
        // for that prefix.
        return "MobileChatMessage(id=" + this.id + ", author=" + this.author + ", content=" + this.content + ", flavor=" + this.flavor + ")";
    }
}

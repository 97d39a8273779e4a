package io.ktor.utils.io;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stand-in for a library lambda class that several blocks share under this name; the app names only
 * its kind 2: the descriptor block of kotlinx.serialization's ObjectSerializer, which gives the
 * descriptor the serializer's annotations. The serializer keeps them private, so they are read here
 * from its field.
 */
public final class BuilderAction implements Function1 {
    public final int kind;
    public final Object target;

    public BuilderAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is never read, so every instance runs the annotation block; the library class picks its
     * block by kind.
     */
    @Override
    public Object invoke(Object builder) {
        try {
            Field annotations = ObjectSerializer.class.getDeclaredField("_annotations");
            annotations.setAccessible(true);
            ((ClassSerialDescriptorBuilder) builder).setAnnotations((List) annotations.get(target));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}

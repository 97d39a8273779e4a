package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnFunction implements Function0 {
    public final int classId;

    public ReturnFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // classId 0 returns Unit, and every other value, negative ones included, returns
        // the descriptor of the JSON object serializer.
        switch (classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
        }
    }
}

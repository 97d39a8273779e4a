package l6;

/**
 * Stand-in for the listener type of EngineBase.register(...); by its package most likely
 * kotlinx.serialization.modules.SerializersModuleCollector (SerializersModule.dumpTo). Used as a type only.
 */
public interface t_2 {
}

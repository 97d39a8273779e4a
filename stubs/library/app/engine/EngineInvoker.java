package app.engine;

/**
 * Stand-in for the executor that the singleton app/engine/Engine creates and keeps (the shape of androidx
 * ArchTaskExecutor's DefaultTaskExecutor). Nothing is called on it.
 */
public final class EngineInvoker {
}

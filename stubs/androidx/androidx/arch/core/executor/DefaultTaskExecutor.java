package androidx.arch.core.executor;

/**
 * Stand-in for androidx.arch.core's DefaultTaskExecutor (not served here), the executor that the singleton
 * app/engine/ArchTaskExecutor creates and keeps. Nothing is called on it.
 */
public final class DefaultTaskExecutor {
}

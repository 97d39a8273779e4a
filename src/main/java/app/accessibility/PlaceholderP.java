/*
 * Empty abstract subclass of EngineBase that adds no members or behaviour.
 */
package app.accessibility;

import app.engine.EngineBase;

public abstract class PlaceholderP extends EngineBase {
}

/*
 * Abstract EngineBase subtype declaring nothing beyond what EngineBase already provides.
 */
package app.accessibility;

import app.engine.EngineBase;

public abstract class PlaceholderM extends EngineBase {
}

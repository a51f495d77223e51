/*
 * Gives every QueryDefaults subclass one static ParamFactory built with argument 2.
 */
package app.db;

import app.binding.ParamFactory;
import app.common.QueryDefaults;

public abstract class DefaultsBase implements QueryDefaults {
    public static final ParamFactory defaultFactory = new ParamFactory(2);
}

package G3;

import org.koin.core.parameter.ParametersHolder;

/** Stand-in for a shrunk, R8-merged static holder: j = Koin's parametersOf(value). */
public final class b_2 {
    private b_2() {}

    public static ParametersHolder j(Object value) {
        return org.koin.core.parameter.ParametersHolderKt.parametersOf(value);
    }
}

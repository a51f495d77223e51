/*
 * Describes what a generated password should contain: which of four character classes to use and
 * how long it is. It is an immutable value with field-by-field equality, a hash built from all
 * five fields, and a readable toString.
 */
package app.scan;


public final class PasswordConfig {
    public final boolean useUpperCase;
    public final boolean useLowerCase;
    public final boolean useNumbers;
    public final boolean useSymbols;
    public final int length;

    /**
     * Nothing is checked here, so length is stored as given, including zero or negative values,
     * and all four flags may be false.
     */
    public PasswordConfig(boolean useUpperCase, boolean useLowerCase, boolean useNumbers, boolean useSymbols, int length) {
        this.useUpperCase = useUpperCase;
        this.useLowerCase = useLowerCase;
        this.useNumbers = useNumbers;
        this.useSymbols = useSymbols;
        this.length = length;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordConfig)) {
            return false;
        }
        PasswordConfig passwordConfig = (PasswordConfig) obj;
        return this.useUpperCase == passwordConfig.useUpperCase && this.useLowerCase == passwordConfig.useLowerCase && this.useNumbers == passwordConfig.useNumbers && this.useSymbols == passwordConfig.useSymbols && this.length == passwordConfig.length;
    }

    public int hashCode() {
        int upperHash;
        int lowerHash;
        int numbersHash;
        boolean upper = this.useUpperCase;
        if (upper) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each
            // flag hashes as the standard library would.
            upperHash = 1231;
        } else {
            upperHash = 1237;
        }
        int upperPart = upperHash * 31;
        boolean lower = this.useLowerCase;
        // This starts at the false value and is replaced only when useSymbols is set.
        int symbolsHash = 1237;
        if (lower) {
            lowerHash = 1231;
        } else {
            lowerHash = 1237;
        }
        int lowerPart = (upperPart + lowerHash) * 31;
        boolean numbers = this.useNumbers;
        if (numbers) {
            numbersHash = 1231;
        } else {
            numbersHash = 1237;
        }
        int numbersPart = (lowerPart + numbersHash) * 31;
        boolean symbols = this.useSymbols;
        if (symbols) {
            symbolsHash = 1231;
        }
        // For all flags true and length 12: 1231*31 = 38161, (38161+1231)*31 = 1221152,
        // (1221152+1231)*31 = 37893873, and (37893873+1231)*31 + 12 = 1174748236.
        return ((numbersPart + symbolsHash) * 31) + this.length;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PasswordConfig(useUpperCase=");
        sb.append(this.useUpperCase);
        sb.append(", useLowerCase=");
        sb.append(this.useLowerCase);
        sb.append(", useNumbers=");
        sb.append(this.useNumbers);
        sb.append(", useSymbols=");
        sb.append(this.useSymbols);
        sb.append(", length=");
        return sb.append(this.length).append(")").toString();
    }
}

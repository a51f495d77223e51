package U4;

/** Stand-in for Firebase Remote Config's ConfigContainer (shrunk name); no behaviour. */
public class f_2 {
}

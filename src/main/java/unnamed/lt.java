package unnamed;

/**
 * Makes the delegate of each DDShareActivity.
 */
public class lt {

    public kt a() {
        return new kt();
    }

}

/*
 * Hands out a new DDShareDelegate on every call, so no two activities ever share one delegate.
 */
package net.ixtalor.app.kmdcd.ddshare;

/**
 * Makes the delegate of each DDShareActivity.
 */
public class DDShareDelegateFactory {

    public DDShareDelegate newDelegate() {
        return new DDShareDelegate();
    }

}

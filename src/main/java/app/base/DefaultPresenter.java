/*
 * Concrete presenter adding nothing, for screens needing only the base behaviour.
 */
package app.base;

public class DefaultPresenter extends BasePresenter {

    public DefaultPresenter(BaseView baseView) {
        super(baseView);
    }
}

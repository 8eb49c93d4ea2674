/*
 * Empty interface; BaseView's type parameter is bounded by it.
 */
package copydata.cloneit.applocker.base;

public interface BasePresenter {
}

/*
 * Empty view interface whose type parameter must extend BasePresenter.
 */
package copydata.cloneit.applocker.base;

public interface BaseView<T extends BasePresenter> {
}

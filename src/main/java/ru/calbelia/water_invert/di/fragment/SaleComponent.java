/*
 * Injector that fills the sale fragment's fields from its BookModule.
 */
package ru.calbelia.water_invert.di.fragment;

import ru.calbelia.water_invert.view.sale.SaleFragment;

public interface SaleComponent {
  void inject(SaleFragment saleFragment);
}

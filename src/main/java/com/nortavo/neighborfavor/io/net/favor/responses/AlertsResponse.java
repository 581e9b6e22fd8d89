/*
 * Holds three lists of Warning from a reply and returns empty lists as null, so callers test for
 * one case only. Two lookups search the warnings list for a fixed id, ignoring case, and return
 * the first match or null.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.List;

public class AlertsResponse {

  private List<Warning> warnings;
  private List<Warning> promos;
  private List<Warning> tooltips;

  /**
   * A missing list and an empty list both give null; promotions and tooltips follow the same rule.
   */
  public List<Warning> getWarningsList() {
    if ( warnings != null && warnings.size() > 0 ) {
      return warnings;
    } else {
      return null;
    }
  }

  public List<Warning> getPromotions() {
    if ( promos != null && promos.size() > 0 ) {
      return promos;
    } else {
      return null;
    }
  }

  public List<Warning> getTooltips() {
    if ( tooltips != null && tooltips.size() > 0 ) {
      return tooltips;
    } else {
      return null;
    }
  }

  public Warning getPrimetimeWarning() {

    if ( warnings != null && warnings.size() > 0 ) {
      return Iterables.tryFind(warnings, new Predicate<Warning>() {
        @Override
        public boolean apply(final Warning warning) {
          // Null entries are skipped. tryFind stops at the first match, so a later duplicate id is
          // ignored.
          return warning != null && "market-primetime".equalsIgnoreCase(warning
              .getId());
        }
      }).orNull();
    } else {
      return null;
    }
  }

  public Warning getIdCheckWarning() {

    if ( warnings != null && warnings.size() > 0 ) {
      return Iterables.tryFind(warnings, new Predicate<Warning>() {
        @Override
        public boolean apply(final Warning warning) {
          return warning != null && "merchant-alcohol".equalsIgnoreCase(warning.getId());
        }
      }).orNull();
    } else {
      return null;
    }
  }
}

/*
 * Two flyer list title kinds. Each constant overrides getResString to give the string resource id
 * for the all-flyers or favourite-flyers heading.
 */
package pl.ixvenia.feature.flyer.model;

import common.TitleResources;

import pl.ixvenia.prd.R;

public enum FlyerTitleType implements TitleResources.TitleResource {

    ALL{
        @Override
        public int getResString() {
            return R.string.all_flyers;
        }
    },FAVOURITE{
        @Override
        public int getResString() {
            return R.string.favourite_flyers_cap;
        }
    }
}

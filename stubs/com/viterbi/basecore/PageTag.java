// Stand-in for the maker's ad library (com.viterbi.basecore), which no registry serves; it shows no ads.
package com.viterbi.basecore;

public enum PageTag {
    MAIN_ONE, MAIN_TWO, MAIN_THREE, MAIN_MY
}

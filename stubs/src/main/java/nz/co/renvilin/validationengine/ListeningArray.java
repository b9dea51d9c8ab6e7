/*
 * Stand-in for the validation engine's ListeningArray, which this code was written against and
 * which cannot be had: the list that a record's list getters create. It is a plain list here.
 */
package nz.co.renvilin.validationengine;

import java.util.ArrayList;

public class ListeningArray<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;
}

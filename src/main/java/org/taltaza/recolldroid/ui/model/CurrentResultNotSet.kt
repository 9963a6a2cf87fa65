/*
 * Exception with a fixed message saying that no current search result has been set.
 */
package org.taltaza.recolldroid.ui.model

class CurrentResultNotSet : Exception("A current search result has not been set.")

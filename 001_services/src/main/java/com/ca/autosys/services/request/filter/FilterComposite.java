package com.ca.autosys.services.request.filter;

import java.util.ArrayList;
import java.util.Iterator;

abstract class FilterComposite extends Filter implements IFilterComposite {
    protected FilterComposite() {
        components = new ArrayList();
    } // FilterComposite()

    /**
     * An empty composite prints "()"; two children print "(a AND b)", using the subclass's
     * operator text.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append('(');
        // iterate all of the contained components, as text through the
        // remembered list.
        for (Iterator iter = components.iterator(); iter.hasNext(); ) {
            sb.append(iter.next());

            // if there's another filter component in the set, then
            // separate it by operator.
            if (iter.hasNext()) {
                sb.append(getOperatorForDisplay());
            }
        }
        sb.append(')');
        
        return sb.toString();
    } // toString()

    protected abstract String getOperatorForDisplay();

    /**
     * Stores the child's text at add time, so children later added to a nested composite do not
     * appear here; a null filter throws.
     */
    protected void rememberComponent(Object filter) {
        components.add(filter.toString());
    } // rememberComponent()

    private ArrayList components = null;

    /**
     * Get the components of this composite; always returns null.
     *
     * @return null.
     */
    public ArrayList getComponents() {
        return null;
    } // getComponents()

} // class FilterComposite

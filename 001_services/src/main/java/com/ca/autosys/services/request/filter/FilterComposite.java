package com.ca.autosys.services.request.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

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
        // iterate all of the contained components, through the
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
     * Stores the child itself, so its text is taken when this composite is printed and children
     * later added to a nested composite appear too; a null filter throws.
     */
    protected void rememberComponent(Object filter) {
        components.add(Objects.requireNonNull(filter));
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

package com.elrania.dpldoctor.webservices;

import java.util.List;

/**
 * showList declared in Java: the implementers of {@link CallbackObjectList} were written against a Java-typed
 * list (they override it with List or MutableList, nullable or not), which a Kotlin declaration cannot accept.
 */
public interface ShowListCallback<O> {
    void showList(List<O> list);
}

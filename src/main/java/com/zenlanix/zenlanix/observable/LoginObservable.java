/*
 * Broadcasts login and logout to registered java.util.Observer instances; login passes the
 * LoginData as the update argument, logout passes null.
 */
package com.zenlanix.zenlanix.observable;

import com.zenlanix.zenlanix.data.LoginData;

import java.util.Observable;

public class LoginObservable extends Observable{
    public LoginObservable()
    {

    }
    public void login(LoginData data)
    {
        // Without setChanged, notifyObservers calls no observer; it clears the flag again after
        // notifying.
        setChanged();
        notifyObservers(data);
    }
    public void logout()
    {
        setChanged();
        notifyObservers();
    }
}

/*
 * Creates one of four view model types from a provider, with kind choosing both the type and the
 * cast applied to owner. Kinds 0 and 2 expect owner to be a ViewModelOwner and yield a
 * MainViewModel or a PremiumPresenter. Kind 1 and every other value expect a Dispatcher and yield
 * an ArchivePresenter or the messages ViewModel. get() sends every kind to createViewModel.
 */
package app.main;


import com.google.gson.internal.p_2;

import app.archive.ArchivePresenter;
import app.callbacks.Dispatcher;
import app.messages.ViewModel;
import premium.PremiumPresenter;

import factory.Factory;
import provider.Provider;
import app.lifecycle.ViewModelOwner;

public final class ViewModelFactory implements Factory {
    public final int kind;
    public final Object owner;
    public final Provider provider;

    /**
     * The Factory argument is kept as the provider. No check is made that kind, owner and provider
     * fit together, so a mismatch shows up only as a ClassCastException when a view model is
     * created.
     */
    public ViewModelFactory(Object obj, Factory factory, int i) {
        this.kind = i;
        this.owner = obj;
        this.provider = factory;
    }

    /**
     * The owner is only cast and null-checked through getClass(), and none of its methods are
     * called; the provider's instance is returned as received.
     */
    public final androidx.lifecycle.ViewModel createViewModel() {
        int i = this.kind;
        Provider provider = this.provider;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ViewModelOwner viewModelOwner = (ViewModelOwner) obj;
                MainViewModel mainViewModel = (MainViewModel) provider.get();
                viewModelOwner.getClass();
                p_2.i(mainViewModel, "viewModel");
                MainViewModel mainViewModel2 = mainViewModel;
                return mainViewModel2;
            case 1:
                Dispatcher dispatcher = (Dispatcher) obj;
                ArchivePresenter archivePresenter = (ArchivePresenter) provider.get();
                dispatcher.getClass();
                p_2.i(archivePresenter, "viewModel");
                ArchivePresenter archivePresenter2 = archivePresenter;
                return archivePresenter2;
            case 2:
                ViewModelOwner viewModelOwner2 = (ViewModelOwner) obj;
                PremiumPresenter premiumPresenter = (PremiumPresenter) provider.get();
                viewModelOwner2.getClass();
                p_2.i(premiumPresenter, "viewModel");
                PremiumPresenter premiumPresenter2 = premiumPresenter;
                return premiumPresenter2;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                Dispatcher dispatcher2 = (Dispatcher) obj;
                ViewModel viewModel = (ViewModel) provider.get();
                dispatcher2.getClass();
                p_2.i(viewModel, "viewModel");
                ViewModel viewModel2 = viewModel;
                return viewModel2;
        }
    }

    @Override // factory.Factory
    public final Object get() {
        // Every branch makes the same call, so get() behaves identically for every kind.
        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            default:
                return createViewModel();
        }
    }
}

/*
 * Adapts a single upstream provider to the Factory interface, casting its value to the type that
 * id names and checking the module before returning it.
 */
package app.inject;

import app.emoji.ContactRepository;
import app.emoji.ThemeRepository;
import app.factory.Factory;
import app.factory.SourceProvider;
import app.manager.ContextHolder;
import app.provider.Provider;
import variants.VariantEmojiManager;

import com.google.gson.internal.p_2;

/**
 * ids 0, 1 and 2 return the provider's value as the sync repository (ContactRepository),
 * ThemeRepository and VariantEmojiManager. Any other id casts it to ContextHolder. Nothing is cached, so each get() asks
 * the provider again.
 */
public final class RepositoryProvider implements Factory {
    /**
     * Fixed at construction; the cast in get() fails with ClassCastException when the provider's
     * value does not match the type this id expects.
     */
    public final int id;
    /**
     * Only checked for null through getClass; nothing else is read from it.
     */
    public final AppHolder module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ContactRepository blocked = (ContactRepository) this.provider.get();
                // provider.get() has already run by now, so its side effects happen even when
                // module is null and this line throws.
                this.module.getClass();
                p_2.i(blocked, "repository");
                return blocked;
            }
            case 1: {
                ThemeRepository conversationsRealmMapper = (ThemeRepository) this.provider.get();
                this.module.getClass();
                p_2.i(conversationsRealmMapper, "repository");
                return conversationsRealmMapper;
            }
            case 2: {
                VariantEmojiManager draftRepository = (VariantEmojiManager) this.provider.get();
                this.module.getClass();
                p_2.i(draftRepository, "repository");
                return draftRepository;
            }
        }
        ContextHolder repository = (ContextHolder) this.provider.get();
        this.module.getClass();
        p_2.i(repository, "manager");
        return repository;
    }

    /**
     * The SourceProvider is stored as a plain Provider; id is not range-checked, so unknown ids
     * take the ContextHolder branch.
     */
    public RepositoryProvider(AppHolder module, SourceProvider provider, int i) {
        this.id = i;
        this.module = module;
        this.provider = provider;
    }
}

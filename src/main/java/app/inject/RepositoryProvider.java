package app.inject;

import app.draft.DraftRepository;
import app.emoji.ThemeRepository;
import app.emoji.ThreadRepository;
import app.factory.Factory;
import app.factory.SourceProvider;
import app.manager.ContextHolder;
import app.provider.Provider;

import com.google.gson.internal.p_2;

/**
 * ids 0, 1 and 2 return the provider's value as ThreadRepository, ThemeRepository and
 * DraftRepository. Any other id casts it to ContextHolder. Nothing is cached, so each get() asks
 * the provider again.
 */
public final class RepositoryProvider implements Factory {
    public final int id;
    public final AppHolder module;
    public final Provider provider;

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                ThreadRepository blocked = (ThreadRepository) this.provider.get();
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
                DraftRepository draftRepository = (DraftRepository) this.provider.get();
                this.module.getClass();
                p_2.i(draftRepository, "repository");
                return draftRepository;
            }
        }
        // A provider of the wrong type for its id throws ClassCastException here, not at
        // construction.
        ContextHolder repository = (ContextHolder) this.provider.get();
        this.module.getClass();
        p_2.i(repository, "manager");
        return repository;
    }

    public RepositoryProvider(AppHolder module, SourceProvider provider, int i) {
        this.id = i;
        this.module = module;
        this.provider = provider;
    }
}

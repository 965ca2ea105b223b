package jalsanex.findmyphone.phonetracker.findlostphone.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The application component's module. Every class the app injects is built through its own
 * `@Inject` constructor, so it binds nothing of its own yet.
 */
@Module
@InstallIn(SingletonComponent::class)
object HiltSingletonModule

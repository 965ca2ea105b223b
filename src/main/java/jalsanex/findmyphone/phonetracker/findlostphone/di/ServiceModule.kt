package jalsanex.findmyphone.phonetracker.findlostphone.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/**
 * The module of the services' component (the location and tracking services). What they inject
 * is built through `@Inject` constructors, so it binds nothing of its own yet.
 */
@Module
@InstallIn(ServiceComponent::class)
object ServiceModule

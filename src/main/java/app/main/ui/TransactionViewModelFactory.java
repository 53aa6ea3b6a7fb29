/*
 * View-model factory that ignores the requested class and builds a new TransactionViewModel on
 * every create call. It takes the application and repository from the owner's activity; keeping
 * and reusing the instance is left to the calling ViewModelProvider.
 */
package app.main.ui;

import android.app.Application;

import com.sss.Dinero.view.main.viewmodel.TransactionViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.expense.tracker.repository.TransactionRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a {@link TransactionViewModel} from the activity's application and repository,
 * whatever class is requested.
 */
public final class TransactionViewModelFactory implements ViewModelProvider.Factory {

  public final ViewModelOwner owner;

  public TransactionViewModelFactory(ViewModelOwner owner) {
    this.owner = owner;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> aClass) {
    Intrinsics.checkNotNullParameter(aClass, "aClass");
    Application application = this.owner.activity.getApplication();
    Intrinsics.checkNotNullExpressionValue(application, "this.application");
    // The repository is read at creation time, so it must be obtainable before the first view
    // model is requested.
    TransactionRepository repository = this.owner.activity.repository.getValue();
    TransactionViewModel viewModel = new TransactionViewModel(application, repository);
    // The cast is unchecked and succeeds for any T, so callers must ask for TransactionViewModel.
    return (T)viewModel;
  }
}

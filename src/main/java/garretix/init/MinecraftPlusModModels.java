/*
 * Supplies the client with geometry for the mod's sixteen models by registering each model class's
 * LAYER_LOCATION together with its createBodyLayer factory. The event runs once on the mod bus and
 * only on the client. The game later calls each factory to build the layer, and renderers fetch
 * the baked model by that same location.
 */
package garretix.init;

import garretix.client.model.Modelbicycle;
import garretix.client.model.Modelflying_eye_model;
import garretix.client.model.Modelhell_cobble;
import garretix.client.model.Modelinj;
import garretix.client.model.Modelinsantor;
import garretix.client.model.Modelinsantor_minions;
import garretix.client.model.Modelkatana_sweep;
import garretix.client.model.Modellaser_beam;
import garretix.client.model.Modelpurple_mutant;
import garretix.client.model.Modelrat;
import garretix.client.model.Modelshark;
import garretix.client.model.ModelsharpCuttingWheel_Converted;
import garretix.client.model.Modelsweep;
import garretix.client.model.Modelvampire;
import garretix.client.model.Modelwhite_rossignol;
import garretix.client.model.Modelworm;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MinecraftPlusModModels {
	/**
	 * Each line pairs a location with a method reference rather than a built layer, so
	 * createBodyLayer runs only when the game asks for it. A model whose line is missing here has
	 * no definition at its LAYER_LOCATION, so a renderer that bakes it finds nothing to bake. The
	 * order of the lines does not matter because each location is a separate key.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modellaser_beam.LAYER_LOCATION, Modellaser_beam::createBodyLayer);
		event.registerLayerDefinition(Modelbicycle.LAYER_LOCATION, Modelbicycle::createBodyLayer);
		event.registerLayerDefinition(Modelkatana_sweep.LAYER_LOCATION, Modelkatana_sweep::createBodyLayer);
		event.registerLayerDefinition(ModelsharpCuttingWheel_Converted.LAYER_LOCATION, ModelsharpCuttingWheel_Converted::createBodyLayer);
		event.registerLayerDefinition(Modelsweep.LAYER_LOCATION, Modelsweep::createBodyLayer);
		event.registerLayerDefinition(Modelinsantor_minions.LAYER_LOCATION, Modelinsantor_minions::createBodyLayer);
		event.registerLayerDefinition(Modelpurple_mutant.LAYER_LOCATION, Modelpurple_mutant::createBodyLayer);
		event.registerLayerDefinition(Modelwhite_rossignol.LAYER_LOCATION, Modelwhite_rossignol::createBodyLayer);
		event.registerLayerDefinition(Modelinj.LAYER_LOCATION, Modelinj::createBodyLayer);
		event.registerLayerDefinition(Modelshark.LAYER_LOCATION, Modelshark::createBodyLayer);
		event.registerLayerDefinition(Modelrat.LAYER_LOCATION, Modelrat::createBodyLayer);
		event.registerLayerDefinition(Modelinsantor.LAYER_LOCATION, Modelinsantor::createBodyLayer);
		event.registerLayerDefinition(Modelvampire.LAYER_LOCATION, Modelvampire::createBodyLayer);
		event.registerLayerDefinition(Modelhell_cobble.LAYER_LOCATION, Modelhell_cobble::createBodyLayer);
		event.registerLayerDefinition(Modelflying_eye_model.LAYER_LOCATION, Modelflying_eye_model::createBodyLayer);
		event.registerLayerDefinition(Modelworm.LAYER_LOCATION, Modelworm::createBodyLayer);
	}
}
